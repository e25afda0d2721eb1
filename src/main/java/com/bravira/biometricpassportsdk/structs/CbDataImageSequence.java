/*
 * Reads an image sequence address and its length from native memory when constructed; the entries
 * behind the address are not read here.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataImageSequence extends BaseStruct {

  public Pointer imageSequence;
  public int sequenceLength;

  public CbDataImageSequence(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "imageSequence", "sequenceLength" });
  }

}
