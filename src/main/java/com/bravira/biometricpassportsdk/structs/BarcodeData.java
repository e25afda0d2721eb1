/*
 * Mirrors a native barcode record for JNA, packed with no padding; the Pointer constructor copies
 * native memory into the fields at once, while the empty constructor gives a zeroed instance.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class BarcodeData extends BaseStruct {

  /**
   * Byte size of one packed record, measured once from an empty instance when the class loads.
   */
  public static final int SIZE = new BarcodeData().size();

  public int bihSize;
  public int barcodeType;

  public int dataSize;

  public Position positionTL;
  public Position positionTR;
  public Position positionBL;
  public Position positionBR;

  public Pointer bih;
  public Pointer data;

  public NativeLong returnCode;

  public BarcodeData() {
    super();
  }

  public BarcodeData(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    // JNA lays out native memory by this list, not by declaration order, so returnCode comes first
    // natively.
    return Arrays.asList(new String[] { "returnCode", "barcodeType", "positionTL", "positionTR", "positionBL",
        "positionBR", "dataSize", "data", "bih", "bihSize" });
  }
}
