/*
 * Keeps the native type structure and maps its integer fields to enums only when a getter is
 * called, so an unknown id surfaces at that call, not at construction.
 */
package com.bravira.biometricpassportsdk.wrapped;

import com.bravira.biometricpassportsdk.enums.DeviceId;
import com.bravira.biometricpassportsdk.enums.DeviceIdClass;
import com.bravira.biometricpassportsdk.structs.DeviceTypeInfoStruct;

/**
 * A supported device type: its DeviceId and class. Unknown ids throw IllegalArgumentException.
 */
public class DeviceTypeInfo {

  public final DeviceTypeInfoStruct structure;

  public DeviceTypeInfo(DeviceTypeInfoStruct structure) {
    this.structure = structure;
  }

  public DeviceId getDeviceId() {
    return DeviceId.fromInteger(structure.deviceId);
  }

  public DeviceIdClass getDeviceIdClass() {
    return DeviceIdClass.fromInteger(structure.deviceIdClass);
  }

  @Override
  public String toString() {
    // Uses the structure's own text form rather than the mapped enums.
    return structure.toString();
  }
}
