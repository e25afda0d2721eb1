/*
 * Common base for the JNA record classes: it fixes a packed layout with no padding and turns
 * fixed-size byte fields into strings.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.io.UnsupportedEncodingException;
import java.util.List;

public abstract class BaseStruct extends Structure {

  /**
   * Byte lengths of the fixed inline character arrays that subclasses such as PluginInfo and
   * DeviceInfoStruct declare.
   */
  public static final int DBP_STRLEN_ID = 40;
  public static final int DBP_STRLEN_NAME = 32;
  public static final int DBP_STRLEN_DESCRIPTION = 256;
  public static final int DBP_STRLEN_SERIAL = 32;

  public BaseStruct() {
    super(Structure.ALIGN_NONE);
  }

  public BaseStruct(Pointer p) {
    super(p, Structure.ALIGN_NONE);
  }

  /**
   * Decodes with the structure's string encoding, and trim also strips trailing NUL padding, so
   * the bytes abc followed by five zeros give "abc"; an unsupported encoding falls back to the
   * platform default.
   */
  public String byteAsString(byte[] byteArr) {
    try {
      return (new String(byteArr, getStringEncoding()).trim());
    } catch (UnsupportedEncodingException e) {
      return (new String(byteArr).trim());
    }
  }

  @Override
  public abstract List getFieldOrder();

}
