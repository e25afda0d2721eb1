package com.bravira.biometricpassportsdk.structs;

import java.util.Arrays;
import java.util.List;

/**
 * A plugin's version, held by value in PluginInfo: four packed int32.
 */
public class Version extends BaseStruct {

  public int major;
  public int minor;
  public int patch;
  public int build;

  public Version() {
    super();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "major", "minor", "patch", "build" });
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + patch + "." + build;
  }
}
