/*
 * Wraps the library's listing calls (plugins, supported device types, attached devices) and
 * creates Device objects from enumerated DeviceInfo. Each listing call follows the same two-pass
 * pattern: it offers a 20-entry buffer with that capacity in the size reference. If the library
 * answers -702 (buffer too small), it has written the needed count there, so a buffer of that size
 * is allocated and the call repeated. After generateException, the size reference holds the number
 * of entries filled, which bounds the returned array.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.biometricpassportsdk.enums.DeviceId;
import com.bravira.biometricpassportsdk.structs.DeviceInfoStruct;
import com.bravira.biometricpassportsdk.structs.DeviceTypeInfoStruct;
import com.bravira.biometricpassportsdk.structs.PluginInfo;
import com.bravira.biometricpassportsdk.wrapped.DeviceInfo;
import com.bravira.biometricpassportsdk.wrapped.DeviceTypeInfo;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.sun.jna.NativeLong;

import java.util.Arrays;

public class BiometricPassportSdk extends BaseSdk implements IDisposable {

  public BiometricPassportSdk() {
    super();
  }

  public BiometricPassportSdk(Object context, boolean autoInitialize) {
    super(context, autoInitialize);
  }

  public Device createDevice(DeviceInfo deviceInfo) {
    return new Device(deviceInfo);
  }

  /**
   * Example: with 3 devices the first call succeeds, the size becomes 3 and three DeviceInfo
   * wrappers are built. With 25 devices the first call returns -702 with size 25, and the second
   * call fills a 25-entry array.
   */
  public DeviceInfo[] enumerateDevices(DeviceId deviceId) {
    SizeT size = new SizeT(20);
    SizeTByReference sizeReference = new SizeTByReference(size);
    DeviceInfoStruct[] deviceInfoStructs = new DeviceInfoStruct[20];
    NativeLong nativeLong = nativeLib.DBPEnumerateDevices(deviceInfoStructs, sizeReference, deviceId.getValue());
    if (nativeLong.intValue() == -702) {
      deviceInfoStructs = new DeviceInfoStruct[sizeReference.getValue().intValue()];
      nativeLong = nativeLib.DBPEnumerateDevices(deviceInfoStructs, sizeReference, deviceId.getValue());
    }
    generateException(nativeLong);
    DeviceInfo[] deviceInfos = new DeviceInfo[sizeReference.getValue().intValue()];
    for (int i = 0; i < deviceInfos.length; i++) {
      deviceInfos[i] = new DeviceInfo(deviceInfoStructs[i]);
    }
    return deviceInfos;
  }

  public PluginInfo[] listAvailablePlugins() {
    SizeT size = new SizeT(20);
    SizeTByReference sizeReference = new SizeTByReference(size);
    PluginInfo[] pluginInfos = new PluginInfo[20];
    NativeLong nativeLong = nativeLib.DBPListAvailablePlugins(pluginInfos, sizeReference);

    // Same retry as enumerateDevices, but the status is compared as a long.
    if (nativeLong.longValue() == -702L) {
      pluginInfos = new PluginInfo[sizeReference.getValue().intValue()];
      nativeLong = nativeLib.DBPListAvailablePlugins(pluginInfos, sizeReference);
    }

    generateException(nativeLong);

    // Trims the 20-entry (or resized) array to the filled count, so unused slots are not returned.
    return Arrays.copyOf(pluginInfos,
        sizeReference.getValue().intValue());
  }

  public DeviceTypeInfo[] listSupportedDevices() {
    SizeT size = new SizeT(20);
    SizeTByReference sizeReference = new SizeTByReference(size);
    DeviceTypeInfoStruct[] deviceTypeInfos = new DeviceTypeInfoStruct[20];
    NativeLong nativeLong = nativeLib.DBPListSupportedDevices(deviceTypeInfos, sizeReference); //e.g. returns -702

    //if E_INSUFFICIENT_BUFFER is returned, a second call will retrieve the supported devices
    if (nativeLong.intValue() == -702) { //-702 is returned if out buffer is too small
      deviceTypeInfos = new DeviceTypeInfoStruct[sizeReference.getValue().intValue()];
      nativeLong = nativeLib.DBPListSupportedDevices(deviceTypeInfos, sizeReference);
    }

    generateException(nativeLong);

    DeviceTypeInfo[] deviceTypeInfoWrappedArray = new DeviceTypeInfo[sizeReference.getValue().intValue()];
    for (int i = 0; i < deviceTypeInfoWrappedArray.length; i++) {
      deviceTypeInfoWrappedArray[i] = new DeviceTypeInfo(deviceTypeInfos[i]);
    }
    return deviceTypeInfoWrappedArray;
  }

  /**
   * Static, and loads the library itself, so generateException can describe an error even before
   * any SDK instance exists.
   */
  public static final String getErrorDescription(NativeLong nativeLong) {
    loadNativeLibrary();
    return nativeLib.DBPGetErrorDescriptionA(nativeLong);
  }

  @Override
  public String toString()
  {
    // The version comes from the package manifest; without one the text ends in "vnull".
    return this.getClass().getSimpleName()
        + " v"
        + this.getClass().getPackage().getImplementationVersion();
  }

}
