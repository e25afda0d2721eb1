/*
 * Adds Android setup on top of the SDK. It takes the application context, loads the plugin classes
 * found beside the app's native libraries, initializes the library, and then builds two lookup
 * tables from the supported device types. One table maps DeviceId to its DeviceTypeInfo. The other
 * maps a USB id (vendor id in the upper 16 bits, product id in the lower) to a supported USB
 * device, which lets the class answer whether an attached UsbDevice is supported. An optional
 * broadcast receiver reports attach and detach events until unregisterReceiver or dispose()
 * removes it.
 */
package com.bravira.biometricpassportsdk;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.util.Log;

import com.bravira.biometricpassportsdk.enums.DeviceId;
import com.bravira.biometricpassportsdk.plugin.IPluginLoader;
import com.bravira.biometricpassportsdk.plugin.SupportedUsbDevice;
import com.bravira.biometricpassportsdk.usb.permission.IUsbPermissionListener;
import com.bravira.biometricpassportsdk.wrapped.DeviceTypeInfo;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BiometricPassportSdkAndroid extends BiometricPassportSdk {

  /**
   * Matches plugin library file names; group 1 is the plugin name used to build the class name.
   */
  public static final Pattern pattern = Pattern.compile("libdermalogbp(.+)plugin\\.so");
  public static final String TAG = "BiometricPassportSdk";

  public HashMap<DeviceId, DeviceTypeInfo> supportedDeviceTypes = new HashMap<>();
  /**
   * Keyed by vendorId << 16 | productId. Plugins add their entries first, then the constructor
   * adds device ids.
   */
  public HashMap<Integer, SupportedUsbDevice> supportedUsbDevices = new HashMap<>();

  public Context context = null;
  public UsbDeviceBroadcastReceiver usbBroadcastReceiver;

  /**
   * Static so the null check can run inside the super(...) argument, before BaseSdk passes the
   * context to the library.
   */
  public static Context getApplicationContext(Context context) {
    if (context == null) {
      throw new NullPointerException("Context must not be nnull");
    }
    return context.getApplicationContext();
  }

  public BiometricPassportSdkAndroid(Context context) {
    // autoInitialize is false so that plugins are preloaded with the context before DBPInitialize
    // runs in initialize().
    super(getApplicationContext(context), false);
    this.context = context.getApplicationContext();
    preloadNativeLibraries(this.context);
    initialize();

    // Needs the initialized library. A device id that no plugin has registered is added with its
    // own value as the USB id, so plugin entries win on a clash.
    for (DeviceTypeInfo deviceTypeInfo : BiometricPassportSdkAndroid.this.listSupportedDevices()) {
      supportedDeviceTypes.put(deviceTypeInfo.getDeviceId(), deviceTypeInfo);
      if (!supportedUsbDevices.containsKey(deviceTypeInfo.getDeviceId().getValue())) {
        supportedUsbDevices.put(deviceTypeInfo.getDeviceId().getValue(), new SupportedUsbDevice(
            deviceTypeInfo.getDeviceId()));
      }
    }

  }

  @Override
  public void dispose() {
    // The receiver is removed first, so USB events stop before the library is shut down.
    this.unregisterReceiver();
    super.dispose();
  }

  /**
   * Expects a device for which isDeviceSupported is true; for an unknown USB id the first lookup
   * returns null.
   */
  public DeviceTypeInfo getDeviceTypeInfo(UsbDevice usbDevice) {
    SupportedUsbDevice supportedUsbDevice = supportedUsbDevices.get(
        usbDevice.getVendorId() << 16 | usbDevice.getProductId());
    return supportedDeviceTypes.get(supportedUsbDevice.getDeviceId());
  }

  public boolean isDeviceSupported(UsbDevice usbDevice) {
    int usbId = usbDevice.getVendorId() << 16 | usbDevice.getProductId();
    return supportedUsbDevices.containsKey(usbId);
  }

  public boolean isUsbDevice(UsbDevice usbDevice, DeviceId deviceId) {
    // Example: a DeviceId value of 0x12340056 gives vendor 0x1234 and product 0x0056. The unsigned
    // shift keeps the vendor positive when the top bit is set.
    int vendorId = (deviceId.getValue() & 0xFFFF0000) >>> 16;
    int productId = deviceId.getValue() & 0xFFFF;
    return (usbDevice.getVendorId() == vendorId) && (usbDevice.getProductId() == productId);
  }

  /**
   * Each plugin is created by reflection, given the context, and asked for its USB devices. Any
   * failure is logged and that plugin skipped, so the rest still load.
   */
  public void preloadNativeLibraries(Context context) {
    File folder = new File(context.getApplicationInfo().nativeLibraryDir);
    for (File fileEntry : folder.listFiles()) {
        Matcher matcher = pattern.matcher(fileEntry.getName());
        if (matcher.matches()) {
          // The text between the fixed prefix and "plugin.so" names a subpackage that holds a
          // class called Plugin.
          String pluginname = matcher.group(1);
          String pluginClass = "com.bravira.biometricpassportsdk.plugins." + pluginname + ".Plugin";
          try {
            Log.d(TAG, "Preloading plugin: " + pluginname);
            IPluginLoader plugin = (IPluginLoader) Class.forName(pluginClass).newInstance();
            plugin.initialize(context);
            for (SupportedUsbDevice supportedUsbDevice : plugin.getSupportedUsbDevices()) {
              supportedUsbDevices.put(supportedUsbDevice.getUsbId(), supportedUsbDevice);
            }
            Log.d(TAG, "Preloading success: " + pluginname);
          } catch (Throwable ex) {
            Log.d(TAG, "Preloading failed: " + pluginname);
            ex.printStackTrace();
          }
        }
    }
  }

  public void registerUsbDeviceChangeListener(IUsbDeviceChangeListener changeListener) {
    // Drops any earlier receiver, so at most one listener is registered at a time.
    this.unregisterReceiver();
    usbBroadcastReceiver = new UsbDeviceBroadcastReceiver(this, changeListener);
    IntentFilter filter = new IntentFilter();
    filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
    filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
    context.registerReceiver(usbBroadcastReceiver , filter);
  }

  public synchronized void requestUSBPermissionsAsync(IUsbPermissionListener usbPermissionListener) {
    if (usbPermissionListener == null) {
      throw new NullPointerException("IUsbPermissionListener must not be null");
    }
    ReqestUsbPermsissionTask requestUsbPermissionTask = new ReqestUsbPermsissionTask(BiometricPassportSdkAndroid.this,
        context, usbPermissionListener);

    // The task uses the thread pool executor rather than AsyncTask's serial default, so it does
    // not queue behind other tasks.
    requestUsbPermissionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

  }
  
  /**
   * Clearing the field turns repeated calls, and a later dispose(), into no-ops.
   */
  public void unregisterReceiver() {
    if (usbBroadcastReceiver != null) {
      context.unregisterReceiver(usbBroadcastReceiver);
      usbBroadcastReceiver = null;
      }
  }
  
	@Override
  public String toString()
  {
    // Reports a fixed version string rather than the manifest value the parent class uses.
    return BiometricPassportSdkAndroid.class.getSimpleName() + " v1.7.5.1944";
  }
	
}
