/*
 * Pairs a device identifier with the USB id used to recognise it: the one-argument constructor
 * takes the id from the identifier's own value, and the two-argument one lets a caller give a
 * different id.
 */
package com.bravira.biometricpassportsdk.plugin;

import com.bravira.biometricpassportsdk.enums.DeviceId;

public class SupportedUsbDevice {

    public DeviceId deviceId;
    public int usbId;

    public SupportedUsbDevice(DeviceId deviceId) {
        this.deviceId = deviceId;
        this.usbId = deviceId.getValue();
    }

    public SupportedUsbDevice(DeviceId deviceId, int usbId) {
        this.deviceId = deviceId;
        this.usbId = usbId;
    }


    public DeviceId getDeviceId() {
        return deviceId;
    }

    public int getUsbId() {
        return usbId;
    }

}
