/*
 * Reads one liveness entry when constructed: a return code, an index and a double score, packed
 * with no padding after the platform-width long.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class DataLivenessInfo extends BaseStruct {

  public NativeLong returnCode;
  public int index;
  public double livenessScore;

  public DataLivenessInfo(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode", "index", "livenessScore" });
  }

}
