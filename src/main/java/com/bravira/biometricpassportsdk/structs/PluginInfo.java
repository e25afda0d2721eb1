/*
 * Reads plugin metadata held inline as fixed byte arrays plus an embedded version record, and
 * decodes the arrays into trimmed strings for its getters and toString.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class PluginInfo extends BaseStruct {

  /**
   * Inline arrays of 40, 32 and 256 bytes; these lengths fix the native layout and must match it.
   */
  public byte[] pluginId = new byte[DBP_STRLEN_ID];
  public Version pluginVersion;
  public byte[] name = new byte[DBP_STRLEN_NAME];
  public byte[] description = new byte[DBP_STRLEN_DESCRIPTION];

  public PluginInfo() {
    super();
  }

  public PluginInfo(Pointer p) {
    super(p);
    read();
  }

  /**
   * Each getter decodes its array through byteAsString, so NUL padding is trimmed away.
   */
  public String getDescription() {
    return byteAsString(description);
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "pluginId", "pluginVersion", "name", "description" });
  }

  public String getName() {
    return byteAsString(name);
  }

  public String getPluginId() {
    return byteAsString(pluginId);
  }

  public Version getVersion() {
    return pluginVersion;
  }

  @Override
  public String toString() {
    // Formats as name [version] - description, using Version's own toString for the middle part.
    return String.format("%1$s [%2$s] - %3$s", getName(), pluginVersion, getDescription());
  }

}
