package com.bravira.biometricpassportsdk.usb.permission;

/**
 * Receives the outcome of BiometricPassportSdkAndroid.requestUSBPermissionsAsync, on the main thread.
 */
public interface IUsbPermissionListener {
    void onUsbPermissions(PermissionResult result);
}
