/*
 * Reads a fingerprint segmentation result: a return code, a hand value, a finger count and the
 * address of the segment records; the empty constructor leaves the fields zero or null.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbFingerprintSegmentationResult extends BaseStruct {

  public NativeLong returnCode;
  public int hand;
  public int fingerCount;
  public Pointer segments;

  public CbFingerprintSegmentationResult() {
    super();
  }

  public CbFingerprintSegmentationResult(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode", "hand", "fingerCount", "segments" });
  }

  @Override
  public String toString() {
    // Prints, for example, returnCode: 0 hand: 1 fingerCount: 4; the segments themselves are left
    // out.
    return new StringBuilder("returnCode: ")
        .append(returnCode)
        .append(" hand: ")
        .append(hand)
        .append(" fingerCount: ")
        .append(fingerCount)
        .toString();
  }
}
