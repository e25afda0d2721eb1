/*
 * Describes a device as an embedded type record followed by a fixed 32-byte serial; the Pointer
 * constructor leaves the fields at their defaults until read() is called.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class DeviceInfoStruct extends BaseStruct {

  public byte[] serial = new byte[BaseStruct.DBP_STRLEN_SERIAL];
  public DeviceTypeInfoStruct deviceTypeInfoStruct;

  public DeviceInfoStruct() {
    super();
  }

  public DeviceInfoStruct(Pointer p) {
    super(p);
  }

  @Override
  public List getFieldOrder() {
    // Natively the type record comes first, even though serial is declared first.
    return Arrays.asList(new String[] { "deviceTypeInfoStruct", "serial" });
  }

}
