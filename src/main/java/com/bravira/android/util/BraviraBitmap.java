/*
 * Converts an 8-bit grayscale bitmap held in a byte array into an Android Bitmap of the requested
 * config. The constructor validates through BitmapInfoHeader. toBitmap then walks the stored rows,
 * which start after the header and the 256-entry palette and run bottom-up, and writes them
 * top-down into a packed buffer that copyPixelsFromBuffer loads. Palette entries are never read;
 * each pixel byte is used directly as its gray level.
 */
package com.bravira.android.util;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public final class BraviraBitmap
{
  public byte[] data;
  public BitmapInfoHeader infoHeader;

  public BraviraBitmap(byte[] BitmapInfoHeader) throws IOException
  {
    this.data = BitmapInfoHeader;
    this.infoHeader = new BitmapInfoHeader(this, BitmapInfoHeader);
  }
  public static Bitmap toBitmap(byte[] BitmapInfoHeader, Bitmap.Config outFormat) throws IOException
  {
    if (BitmapInfoHeader == null)
    {
      throw new IllegalArgumentException("BITMAPINFOHERADER must not be null");
    }
    if (outFormat == null)
    {
      throw new IllegalArgumentException("Config must not be null");
    }

    BraviraBitmap fi = new BraviraBitmap(BitmapInfoHeader);

    Buffer Buffer;
    int Width;
    int Height;
    Bitmap.Config Config;

    if (Bitmap.Config.ARGB_8888.equals(outFormat))
    {
      // Skips the header and the 1024-byte palette to reach the first stored row, which is the
      // bottom image row.
      int Offset = fi.infoHeader.headerSize + 256*4;
      int Area  = fi.infoHeader.width * fi.infoHeader.height;
      int Stride = fi.infoHeader.getStride();
      int Line = fi.infoHeader.width;
      // Starts at the last output row, because stored rows begin at the bottom. Each pass moves
      // LineOffset up by width while Offset moves forward by the padded stride.
      int LineOffset = (fi.infoHeader.height - 1) * Line;
      int[] tmpKernelBuf = new int[Area];

      for (int iRow = 0; iRow < fi.infoHeader.height; ++iRow)
      {
        for (int iCol  = 0; iCol < fi.infoHeader.width; ++iCol)
        {
          int Pixel = fi.data[Offset + iCol];
          // Masking with 0xff undoes the sign extension of the byte; the gray value goes into red,
          // green and blue, with full alpha.
          tmpKernelBuf[LineOffset + iCol] = 0xff000000 | (Pixel & 0xff) | ((Pixel & 0xff) << 8) | ((Pixel & 0xff) << 16);
        }
        Offset += Stride;
        LineOffset -= Line;
      }
      Buffer = IntBuffer.wrap(tmpKernelBuf);
      Width = fi.infoHeader.width;
      Height = fi.infoHeader.height;
      Config = Bitmap.Config.ARGB_8888;
    }
    else if (Bitmap.Config.RGB_565.equals(outFormat))
    {
      int Offset = fi.infoHeader.headerSize + 256*4;
      int Area  = fi.infoHeader.width * fi.infoHeader.height;
      int Stride = fi.infoHeader.getStride();
      int Line = fi.infoHeader.width;
      int LineOffset = (fi.infoHeader.height - 1) * Line;
      short[] tmpKernelBuf = new short[Area];

      for (int iRow = 0; iRow < fi.infoHeader.height; ++iRow)
      {
        for (int iCol  = 0; iCol < fi.infoHeader.width; ++iCol)
        {
          int Pixel = fi.data[Offset + iCol];
          Pixel &= 0xff;
          int Pixel5 = Pixel >> 3;
          // Example: gray 200 gives 25 for red and blue (top five bits) and 50 for green (top six
          // bits), packed as 25<<11 | 50<<5 | 25 = 52825.
          int New = Pixel5 << 11 | (Pixel >> 2) << 5 | Pixel5;

          tmpKernelBuf[LineOffset + iCol] = (short)New;
        }
        Offset += Stride;
        LineOffset -= Line;
      }
      Buffer = ShortBuffer.wrap(tmpKernelBuf);
      Width = fi.infoHeader.width;
      Height = fi.infoHeader.height;
      Config = Bitmap.Config.RGB_565;
    }
    else if (Bitmap.Config.ALPHA_8.equals(outFormat))
    {
      int Offset = fi.infoHeader.headerSize + 256*4;
      int Area  = fi.infoHeader.width * fi.infoHeader.height;
      int Stride = fi.infoHeader.getStride();
      int Line = fi.infoHeader.width;
      int LineOffset = (fi.infoHeader.height - 1) * Line;
      byte[] tmpKernelBuf = new byte[Area];

      for (int iRow = 0; iRow < fi.infoHeader.height; ++iRow)
        {
        // Copies width bytes per row and drops the stride padding; the gray values become the
        // alpha channel.
        System.arraycopy(fi.data, Offset, tmpKernelBuf, LineOffset, fi.infoHeader.width);
        Offset += Stride;
        LineOffset -= Line;
      }
      Buffer = ByteBuffer.wrap(tmpKernelBuf);
      Width = fi.infoHeader.width;
      Height = fi.infoHeader.height;
      Config = Bitmap.Config.ALPHA_8;
    }
    else
    {
      throw new IllegalArgumentException("Output format not supported");
    }

    // Create the Bitmap
    Bitmap AndroidBitmap = Bitmap.createBitmap(Width, Height, Config);
    // The wrapped buffer starts at position 0 and holds one element per pixel in top-down row
    // order.
    AndroidBitmap.copyPixelsFromBuffer(Buffer);
    return AndroidBitmap;
  }
}
