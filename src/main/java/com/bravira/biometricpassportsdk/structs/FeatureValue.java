/*
 * Describes a feature value as an identifier, a byte count and an address of the value; the
 * Pointer constructor reads these fields at once.
 */
package com.bravira.biometricpassportsdk.structs;

import com.bravira.biometricpassportsdk.enums.FeatureId;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class FeatureValue extends BaseStruct {

  public FeatureId eFeature;
  public int nSize;
  public Pointer pValue;

  public FeatureValue() {
    super();
  }

  public FeatureValue(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "eFeature", "nSize", "pValue" });
  }

}
