/*
 * Reads and writes whole BMP files through ImageIO, then handles the resolution fields of the info
 * header by hand, since a BufferedImage carries no DPI.
 */
package com.bravira.common.util;

import com.bravira.common.BraviraImage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

/**
 * BMP files (BITMAPFILEHEADER, BITMAPINFOHEADER, palette, rows) to and from BraviraImage; the
 * resolution travels as the header's pixels per metre.
 */
public class DibUtil {

  /**
   * Byte offsets in the file: the 14-byte file header, then the info header's horizontal value at
   * 24 and vertical at 28, each a little-endian int32 in pixels per metre.
   */
  private static final int X_PELS_PER_METER = 14 + 24;
  private static final int Y_PELS_PER_METER = 14 + 28;

  public static BraviraImage imageFromBitmapFileHeader(byte[] bmp) throws IOException {
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(bmp));
    // The length check makes sure the four bytes at offset 42 exist before getInt reads them.
    if (image == null || bmp.length < Y_PELS_PER_METER + 4) {
      throw new IOException("not a bitmap file");
    }
    ByteBuffer header = ByteBuffer.wrap(bmp).order(ByteOrder.LITTLE_ENDIAN);
    return new BraviraImage(image, toDpi(header.getInt(X_PELS_PER_METER)), toDpi(header.getInt(Y_PELS_PER_METER)));
  }

  public static byte[] convertImageToByteArray(BraviraImage image) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (!ImageIO.write(image.getImage(), "bmp", out)) {
      throw new IOException("image type not writable as bitmap");
    }
    ByteBuffer header = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
    // DPI to pixels per metre: 300 / 0.0254 = 11811.02, rounded to 11811; toDpi turns 11811 ×
    // 0.0254 = 299.999 back into 300.
    header.putInt(X_PELS_PER_METER, (int) Math.round(image.getDpiX() / 0.0254));
    header.putInt(Y_PELS_PER_METER, (int) Math.round(image.getDpiY() / 0.0254));
    return header.array();
  }

  private static int toDpi(int pelsPerMeter) {
    return (int) Math.round(pelsPerMeter * 0.0254);
  }
}
