/*
 * Holds a USB device and, once a connection is attached, the IN and OUT endpoints of its first
 * interface along with that connection. The endpoints are found only in attachConnection, so the
 * getters for the endpoints and the connection return null until it succeeds.
 */
package com.bravira.biometricpassportsdk.plugins.zfscanapi;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

public class UsbDeviceInternalEndpoints {

    public UsbInterface usbInterface;
    public UsbEndpoint usbEndpointWrite;
    public UsbEndpoint usbEndpointRead;
    public UsbDeviceConnection deviceConnetion;
    public UsbDevice device;

    public UsbDeviceInternalEndpoints(UsbDevice device) {
        super();

        if (device == null)
            throw new NullPointerException("device null");

        this.device = device;
    }

    /**
     * Only interface 0 is scanned; if it has several endpoints of one direction, the last one in
     * endpoint order is kept.
     */
    public synchronized void attachConnection(UsbDeviceConnection deviceConnection) throws Exception {
        if (this.device.getInterfaceCount() == 0) {
            throw new Exception("USB scanner: getInterfaceCount returned 0");
        }
        this.usbInterface = this.device.getInterface(0);
        for (int i = 0; i < this.usbInterface.getEndpointCount(); i++) {
            if (usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_OUT) {
                usbEndpointWrite = usbInterface.getEndpoint(i);
            }
            if (usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_IN) {
                usbEndpointRead = usbInterface.getEndpoint(i);
            }
        }

        // Both a write and a read endpoint are required.
        if (usbEndpointWrite == null || usbEndpointRead == null) {
            throw new Exception("rw endpoint null");
        }

        // The connection is stored only after both endpoints are found, so a failed attach does
        // not set it.
        this.deviceConnetion = deviceConnection;
    }

    public UsbDevice getDevice() {
        return device;
    }

    public UsbDeviceConnection getDeviceConnetion() {
        return deviceConnetion;
    }

    public UsbEndpoint getUsbEndpointRead() {
        return usbEndpointRead;
    }

    public UsbEndpoint getUsbEndpointWrite() {
        return usbEndpointWrite;
    }
}
