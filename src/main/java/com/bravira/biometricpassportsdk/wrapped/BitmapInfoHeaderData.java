package com.bravira.biometricpassportsdk.wrapped;

import android.graphics.Bitmap;

import com.bravira.android.util.BraviraBitmap;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * A copy of a native DIB (BITMAPINFOHEADER, palette, pixel rows). A DIB that is not an 8-bit
 * uncompressed one throws IOException.
 */
public class BitmapInfoHeaderData {

  public final byte[] data;
  public final BraviraBitmap bitmap;

  public BitmapInfoHeaderData(Pointer bih, int size) throws IOException {
    data = bih.getByteArray(0, size);
    bitmap = new BraviraBitmap(data);
  }

  public byte[] getData() {
    return data;
  }

  public int getWidth() {
    return bitmap.infoHeader.width;
  }

  public int getHeight() {
    return bitmap.infoHeader.height;
  }

  public Bitmap toBitmap(Bitmap.Config config) throws IOException {
    return BraviraBitmap.toBitmap(data, config);
  }
}
