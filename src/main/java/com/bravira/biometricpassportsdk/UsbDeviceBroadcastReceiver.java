/*
 * Forwards USB attach and detach broadcasts to the listener as Connected or Disconnected, but only
 * for devices the SDK reports as supported; other actions are ignored. The constructor requires
 * both sdk and listener. Any Throwable raised while handling a broadcast is printed and swallowed.
 */
package com.bravira.biometricpassportsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class UsbDeviceBroadcastReceiver extends BroadcastReceiver {
    public BiometricPassportSdkAndroid sdk;
    public IUsbDeviceChangeListener listener;

    public UsbDeviceBroadcastReceiver(BiometricPassportSdkAndroid sdk, IUsbDeviceChangeListener listener) {
        if (listener == null || sdk == null)
            throw new NullPointerException("parameter must not be null");

        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // get device info
            UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

            // is the device managed by us ?
            if (!this.sdk.isDeviceSupported(device))
                return;

            // The device is read and checked before the action is compared, so the support check
            // also runs for broadcasts with other actions.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction()))
                this.listener.onUsbDeviceChange(IUsbDeviceChangeListener.DeviceState.Connected, device);
            else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(intent.getAction()))
                this.listener.onUsbDeviceChange(IUsbDeviceChangeListener.DeviceState.Disconnected, device);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
