package com.bravira.biometricpassportsdk.plugin;

import android.content.Context;

import java.util.Set;

/**
 * Interface to load Plugins.
 * <p>
 * A plugin provides a class named "Plugin" implementing this interface,
 * eg. com.bravira.biometricpassportsdk.plugins.zf10.Plugin.
 */
public interface IPluginLoader {

    /**
     * Initialize the plugin.
     * <p>
     * eg. load the native libraries with System.loadLibrary("dermalogbpzf10plugin").
     */
    void initialize(Context context);

    /**
     * Returns the USB devices supported.
     * <p>
     * eg. return SupportedUsbDevice objects created from a DeviceId (the USB id is taken from the DeviceId)
     *
     * @return the supported USB devices
     */
    Set<SupportedUsbDevice> getSupportedUsbDevices();

}
