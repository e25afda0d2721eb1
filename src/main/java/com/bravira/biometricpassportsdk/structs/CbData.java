/*
 * Reads a native return code, a data address and a size from the given pointer when constructed;
 * the bytes at that address are not copied.
 */
package com.bravira.biometricpassportsdk.structs;

import com.bravira.common.jna.SizeT;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbData extends BaseStruct {

  public NativeLong returnCode;
  public Pointer data;
  public SizeT size;

  public CbData(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode", "data", "size" });
  }

}
