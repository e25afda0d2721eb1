/*
 * Parses and validates a 40-byte little-endian BITMAPINFOHEADER at the start of a byte array. It
 * accepts only uncompressed, single-plane, 8-bit images with positive width and height. It also
 * checks that the array is long enough for the pixel rows that follow a 256-entry palette.
 * getStride gives the padded row length used to walk those rows.
 */
package com.bravira.android.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class BitmapInfoHeader
{
  public int headerSize;
  public int width;
  public int height;
  public short planes;
  public short bitCount;
  public int compression;

  public BitmapInfoHeader(BraviraBitmap Bitmap, byte[] BitmapInfoHeader) throws IOException
  {
    try(LittleEndianDataInput i = new LittleEndianDataInput(new ByteArrayInputStream(BitmapInfoHeader)))
    {
      this.headerSize = i.readInt();
      this.width = i.readInt();
      this.height = i.readInt();
      this.planes = i.readShort();
      this.bitCount = i.readShort();
      this.compression = i.readInt();
      i.readInt(); // size of image
      i.readInt(); // x pixels per meter
      i.readInt(); // y pixels per meter
      i.readInt(); // colors used
      i.readInt(); // colors important

      if( this.headerSize != 40 )
        throw new IOException("BITMAPINFOHEADER: invalid biSize (" + this.headerSize + ")");

      if( this.planes != 1 )
        throw new IOException("BITMAPINFOHEADER: invalid biPlanes (" + this.planes + ")");

      if( this.compression != 0 )
        throw new IOException("BITMAPINFOHEADER: invalid biCompression (" + this.compression + ")");

      if( this.bitCount != 8 )
        throw new IOException("BITMAPINFOHEADER: invalid biBitCount (" + this.bitCount + ")");

      if( this.width <= 0 )
        throw new IOException("BITMAPINFOHEADER: invalid biWidth (" + this.width + ")");

      if( this.height <= 0 )
        throw new IOException("BITMAPINFOHEADER: invalid biHeight (" + this.height + ")");

      // Computed in long so that large dimensions cannot overflow before the length check.
      long lineBytes = (((long) this.bitCount * this.width) + 7) >> 3;
      long stride = (lineBytes + 3) & ~3L;
      // Example: width 10 gives 10 line bytes and a stride of 12; height 5 then needs 40 + 1024 +
      // 12*4 + 10 = 1122 bytes, because the last row needs no padding.
      long required = (long) this.headerSize + 256L * 4 + stride * (this.height - 1L) + this.width;
      if( required > BitmapInfoHeader.length )
        throw new IOException("BITMAPINFOHEADER: image data too short (" + BitmapInfoHeader.length + " < " + required + ")");
    }
  }

  public int getStride()
  {
    // Rounds bits up to whole bytes, then up to a multiple of four; width 10 at 8 bits gives 10,
    // then 12.
    int x = ((this.bitCount * this.width) + 7) >> 3;

    // ensure DWORD alignment
    return (x+3) & ~3;
  }
}
