/*
 * Plugin entry point for the ZF10 device. When initialized, it publishes the app's cache directory
 * as a system property and then loads three native libraries in a fixed order. It reports exactly
 * one supported device, ZF10.
 */
package com.bravira.biometricpassportsdk.plugins.zf10;

import android.content.Context;

import com.bravira.biometricpassportsdk.enums.DeviceId;
import com.bravira.biometricpassportsdk.plugin.IPluginLoader;
import com.bravira.biometricpassportsdk.plugin.SupportedUsbDevice;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the native libraries of the ZF10 plugin.
 */
public class Plugin implements IPluginLoader {

    @Override
    public void initialize(Context context) {
        // The property is set before any native library is loaded, so it already exists while they
        // load; the value is the absolute-or-relative path string of the app's private cache
        // directory.
        System.setProperty("BRAVIRA_GLOBAL_SYNC_DIR", context.getCacheDir().toString());
        System.loadLibrary("ZF1ScanAPI");
        System.loadLibrary("dermalogbpzf10plugin");
        System.loadLibrary("dermalogfourprintsegmentation2");
    }

    /**
     * Each call builds a fresh set, so callers may change it without affecting later calls; the
     * single entry's USB id comes from DeviceId.ZF10.getValue().
     */
    @Override
    public Set<SupportedUsbDevice> getSupportedUsbDevices() {
        Set<SupportedUsbDevice> list = new HashSet<>();
        list.add(new SupportedUsbDevice(DeviceId.ZF10));
        return list;
    }

}
