/*
 * Copies index, score and return code out of the native structure at construction, so later
 * changes to that structure do not show here; the return code becomes a long.
 */
package com.bravira.biometricpassportsdk.wrapped;

import com.bravira.biometricpassportsdk.structs.DataLivenessInfo;

/**
 * The liveness result of one finger.
 */
public class LivenessInfo {

  public final int index;
  public final double livenessScore;
  public final long returnCode;

  public LivenessInfo(DataLivenessInfo info) {
    index = info.index;
    livenessScore = info.livenessScore;
    returnCode = info.returnCode.longValue();
  }

  @Override
  public String toString() {
    return "LivenessInfo(" + index + ": " + livenessScore + ", " + returnCode + ")";
  }
}
