/*
 * Copies a native BarcodeData structure into Java values when constructed: the type is mapped to
 * an enum, the data bytes are read out of native memory, and the corners are kept in the order
 * top-left, top-right, bottom-left, bottom-right.
 */
package com.bravira.biometricpassportsdk.wrapped;

import com.bravira.biometricpassportsdk.enums.BarcodeType;
import com.bravira.biometricpassportsdk.structs.BarcodeData;
import com.bravira.biometricpassportsdk.structs.Position;

import java.io.IOException;

/**
 * One barcode read from a document: its type, data, corners and, if sent, its image.
 */
public class Barcode {

  public final BarcodeType barcodeType;
  public final byte[] data;
  public final Position[] corners;
  public BitmapInfoHeaderData bih;

  public Barcode(BarcodeData barcodeData) {
    barcodeType = BarcodeType.fromInteger(barcodeData.barcodeType);
    // A null data pointer gives an empty array, so data is never null and toString can report 0
    // bytes.
    data = barcodeData.data == null ? new byte[0] : barcodeData.data.getByteArray(0, barcodeData.dataSize);
    corners = new Position[] { barcodeData.positionTL, barcodeData.positionTR, barcodeData.positionBL,
        barcodeData.positionBR };
    // bih stays null when no image was sent or when parsing it throws IOException.
    if (barcodeData.bih != null && barcodeData.bihSize > 0) {
      try {
        bih = new BitmapInfoHeaderData(barcodeData.bih, barcodeData.bihSize);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public String toString() {
    return "Barcode(" + barcodeType + ", " + data.length + " bytes)";
  }
}
