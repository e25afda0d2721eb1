package com.bravira.biometricpassportsdk.usb.permission;

/**
 * Outcome of a USB permission request over all supported devices.
 */
public enum ResultCode {
    Success, NoDevice, NoPermission, PartialPermission, UsbNotSupported
}
