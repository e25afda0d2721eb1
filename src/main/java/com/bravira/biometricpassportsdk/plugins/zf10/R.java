package com.bravira.biometricpassportsdk.plugins.zf10;

/**
 * Automatically generated file. Do not modify!
 */
public final class R {

  public static final class string {
    public static final int app_name = 2131951681;
  }
}
