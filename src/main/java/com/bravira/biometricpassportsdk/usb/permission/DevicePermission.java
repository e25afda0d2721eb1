/*
 * Pairs one USB device with whether permission to use it was granted; both fields are final and
 * set once, and the getters return them unchanged.
 */
package com.bravira.biometricpassportsdk.usb.permission;

import android.hardware.usb.UsbDevice;

/**
 * Whether the app may use one supported USB device.
 */
public class DevicePermission {
    public final UsbDevice usbDevice;
    public final boolean granted;

    public DevicePermission(UsbDevice usbDevice, boolean granted) {
        this.usbDevice = usbDevice;
        this.granted = granted;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public boolean isGranted() {
        return granted;
    }
}
