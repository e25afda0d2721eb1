/*
 * Error type for USB permission failures; it passes its code and description to
 * BiometricPassportException.
 */
package com.bravira.biometricpassportsdk;

/**
 * usb permission exception
 */
public class UsbPermissionException extends BiometricPassportException {
    public UsbPermissionException(int errorCode, String description) {
        super(errorCode, description);
    }
}
