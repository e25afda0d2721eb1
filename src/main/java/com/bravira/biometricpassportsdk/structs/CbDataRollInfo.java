/*
 * Reads a single native return code from the given pointer when constructed; NativeLong makes its
 * width follow the platform C long.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataRollInfo extends BaseStruct {

  public NativeLong returnCode;

  public CbDataRollInfo(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode" });
  }

}
