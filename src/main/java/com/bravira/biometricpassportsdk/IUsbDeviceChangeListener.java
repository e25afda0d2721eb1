/*
 * Notified by UsbDeviceBroadcastReceiver when a supported USB device is attached or detached.
 */
package com.bravira.biometricpassportsdk;

import android.hardware.usb.UsbDevice;

public interface IUsbDeviceChangeListener {
    void onUsbDeviceChange(DeviceState state, UsbDevice usbDevice);

    enum DeviceState {
        Connected, Disconnected
    }
}
