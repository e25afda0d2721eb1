/*
 * Reads one fingerprint segment when constructed: an index, a nistPosition value, four embedded
 * corner positions and an image address with its size.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class FingerprintSegmentData extends BaseStruct {

  public int index;
  public int nistPosition;

  public Position positionTL;
  public Position positionTR;
  public Position positionBL;
  public Position positionBR;

  public Pointer bih;
  public int bihSize;

  public FingerprintSegmentData(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    // Each Position adds 8 bytes inline, so bih starts 4 + 4 + 32 = 40 bytes in.
    return Arrays.asList(new String[] { "index", "nistPosition", "positionTL", "positionTR", "positionBL",
        "positionBR", "bih", "bihSize" });
  }

}
