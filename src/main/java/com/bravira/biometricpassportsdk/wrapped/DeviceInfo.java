/*
 * Wraps the native device structure without copying and derives its views on demand: each call to
 * getDeviceTypeInfo builds a new wrapper around the nested type structure, and getSerial converts
 * the serial bytes to text each time.
 */
package com.bravira.biometricpassportsdk.wrapped;

import com.bravira.biometricpassportsdk.structs.DeviceInfoStruct;

/**
 * An attached device as enumerated; the same structure is handed to DBPCreateDeviceHandle.
 */
public class DeviceInfo {

  public final DeviceInfoStruct structure;

  public DeviceInfo(DeviceInfoStruct structure) {
    this.structure = structure;
  }

  public DeviceTypeInfo getDeviceTypeInfo() {
    return new DeviceTypeInfo(structure.deviceTypeInfoStruct);
  }

  public String getSerial() {
    return structure.byteAsString(structure.serial);
  }

  public DeviceInfoStruct getStructure() {
    return structure;
  }

  @Override
  public String toString() {
    return getDeviceTypeInfo().getDeviceId() + " (" + getSerial() + ")";
  }
}
