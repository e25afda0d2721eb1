/*
 * Holds a device id and an id class as two packed ints, and prints both through their enum
 * lookups.
 */
package com.bravira.biometricpassportsdk.structs;

import com.bravira.biometricpassportsdk.enums.DeviceId;
import com.bravira.biometricpassportsdk.enums.DeviceIdClass;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class DeviceTypeInfoStruct extends BaseStruct {

  /**
   * These -1 defaults stay until read() fills the fields, because neither constructor reads native
   * memory.
   */
  public int deviceId = -1;
  public int deviceIdClass = -1;

  public DeviceTypeInfoStruct() {
    super();
  }

  public DeviceTypeInfoStruct(Pointer p) {
    super(p);
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "deviceId", "deviceIdClass" });
  }

  @Override
  public String toString() {
    // Passes both ints through their enums' fromInteger, so the printed text comes from those
    // enums.
    return new StringBuilder("ID: ")
        .append(DeviceId.fromInteger(deviceId))
        .append(" Class: ")
        .append(DeviceIdClass.fromInteger(deviceIdClass))
        .toString();
  }
}
