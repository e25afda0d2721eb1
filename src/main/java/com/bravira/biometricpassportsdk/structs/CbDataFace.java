/*
 * Reads a face result when constructed: a return code, four corner positions embedded by value,
 * and an image address with its size.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataFace extends BaseStruct {

  public NativeLong returnCode;
  public int bihSize;

  public Position positionTL;
  public Position positionTR;
  public Position positionBL;
  public Position positionBR;

  public Pointer bih;

  public CbDataFace(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    // Natively the positions come before bih and bihSize, and the native long comes first, so
    // offsets follow the platform long width.
    return Arrays.asList(new String[] { "returnCode", "positionTL", "positionTR", "positionBL", "positionBR", "bih",
        "bihSize" });
  }

}
