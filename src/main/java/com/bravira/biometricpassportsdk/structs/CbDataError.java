/*
 * Reads a native return code and a message from the given pointer when constructed.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataError extends BaseStruct {

  public NativeLong returnCode;
  /**
   * JNA maps a String field to a native char pointer and reads the text during read().
   */
  public String message;

  public CbDataError(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode", "message" });
  }

  @Override
  public String toString() {
    // For message Timeout and code 5 this gives CbDataError(Timeout(5)).
    return String.format("%1$s(%2$s)", CbDataError.class.getSimpleName(), (message + "(" + returnCode + ")"));
  }

}
