/*
 * Reads an MRZ result when constructed: a return code, a check-digit error value, four embedded
 * corner positions, the MRZ text and an image address with its size.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataMrz extends BaseStruct {

  public NativeLong returnCode;

  public int checkDigitError;

  public Position positionTL;
  public Position positionTR;
  public Position positionBL;
  public Position positionBR;

  /**
   * Held natively as a char pointer and decoded into a Java string by read().
   */
  public String mrz;

  public Pointer bih;
  public int bihSize;

  public CbDataMrz(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode", "checkDigitError", "positionTL", "positionTR", "positionBL",
        "positionBR", "mrz", "bih", "bihSize" });
  }

}
