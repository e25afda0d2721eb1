/*
 * Reads a liveness result when constructed: a return code, minimum and mean scores as doubles, a
 * finger count and an address for per-finger info.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataLivenessResult extends BaseStruct {

  public NativeLong returnCode;
  /**
   * With no padding, the doubles follow the native long directly, so their offsets depend on the
   * platform long size.
   */
  public double livenessScoreMin;
  public double livenessScoreMean;
  public int fingerCount;
  public Pointer livenessInfo;

  public CbDataLivenessResult(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode", "livenessScoreMin", "livenessScoreMean", "fingerCount",
        "livenessInfo" });
  }
}
