/*
 * Collects USB permissions for the attached devices the SDK supports, working off the main thread.
 * doInBackground registers UsbBroadcastReceiver for its own permission action and records devices
 * that already have permission. It requests permission for the rest one at a time, blocking on the
 * receiver's latch until each answer is added to the shared permissions list. It then sums the
 * list into a ResultCode and unregisters the receiver, and onPostExecute hands the
 * PermissionResult to the listener on the main thread.
 */
package com.bravira.biometricpassportsdk;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.Build;

import com.bravira.biometricpassportsdk.usb.permission.DevicePermission;
import com.bravira.biometricpassportsdk.usb.permission.IUsbPermissionListener;
import com.bravira.biometricpassportsdk.usb.permission.PermissionResult;
import com.bravira.biometricpassportsdk.usb.permission.ResultCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** This class mediates between our application and the android usb framework */
public class ReqestUsbPermsissionTask extends AsyncTask<Void, Void, PermissionResult> {
	public static final String ACTION_USB_PERMISSION = "ReqestUsbPermsissionTask.USB_PERMISSION";
	public BiometricPassportSdkAndroid sdk;
	public Context context;
	public IUsbPermissionListener permissionListener;
	/**
	 * Shared with the receiver, which appends each reply. The latch handoff orders each append
	 * before the background thread continues reading the list.
	 */
	public List<DevicePermission> permissions = new ArrayList<>();
	public UsbBroadcastReceiver receiver;

	public ReqestUsbPermsissionTask(BiometricPassportSdkAndroid baseSdkAndroid, Context _context,
			IUsbPermissionListener _permissionListener) {
		sdk = baseSdkAndroid;
		context = _context;
		permissionListener = _permissionListener;
		receiver = new UsbBroadcastReceiver(permissions);
	}

	@Override
	public PermissionResult doInBackground(Void... voidParams) {
		// the device drivers need usb host support
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST))
			return new PermissionResult(ResultCode.UsbNotSupported, permissions);

		// no device as default
		ResultCode resultCode = ResultCode.NoDevice;

		// get usb manager system service from application context
		UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

		//listen to permission results
		IntentFilter permissionFilter = new IntentFilter(ReqestUsbPermsissionTask.ACTION_USB_PERMISSION);
		// From API 33, RECEIVER_NOT_EXPORTED is passed, which limits delivery to broadcasts sent
		// by this app, including the PendingIntent broadcast created below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, permissionFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, permissionFilter);
		}
		// The try/finally unregisters the receiver once it is registered; the early return above
		// happens before registration.
		try {

		// iterate over existing usb devices, collect or request permissions for
		// supported devices
		HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		while (deviceIterator.hasNext()) {
			UsbDevice usbDevice = deviceIterator.next();
			if (!sdk.isDeviceSupported(usbDevice))
				continue;

			if (usbManager.hasPermission(usbDevice)) {
				// do we already have perms?
				this.permissions.add(new DevicePermission(usbDevice, true));
			} else {
				// permissions have to be requested
				this.receiver.resetRequestLatch();
				// request new perms and wait for the result
				Intent permissionIntent = new Intent(ReqestUsbPermsissionTask.ACTION_USB_PERMISSION);
				// The latch was replaced just before this request, so the reply counts down the
				// latch this thread then awaits. setPackage makes the broadcast explicit to this
				// app.
				permissionIntent.setPackage(context.getPackageName());
				// On API 31 and later the PendingIntent must be mutable, because the system adds
				// the device and the grant flag as extras. Request code 0 is reused for every
				// device.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
						permissionIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
				usbManager.requestPermission(usbDevice, pendingIntent);

				try {
					// await has no timeout, so the loop waits until a reply arrives. On interrupt
					// the loop stops, and devices not yet requested are absent from the list.
					this.receiver.waitForRequest();
				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			}
		}

		// evaluate received ResultCode
		if (this.permissions.size() == 0) {
			resultCode = ResultCode.NoDevice;
		} else {
			// Denied replies are entries too. With 3 entries and 2 granted, the result is
			// PartialPermission; 0 granted gives NoPermission, and all 3 granted gives Success.
			int numPermissionGranted = 0;
			for (DevicePermission permission : this.permissions) {
				if (permission.isGranted()) {
					numPermissionGranted++;
				}
			}

			if (numPermissionGranted == 0)
				resultCode = ResultCode.NoPermission;
			else if (this.permissions.size() == numPermissionGranted)
				resultCode = ResultCode.Success;
			else
				resultCode = ResultCode.PartialPermission;
		}

		} finally {
		context.unregisterReceiver(receiver);
		}

		return new PermissionResult(resultCode, permissions);
	};

	@Override
	public void onPostExecute(PermissionResult result) {
		permissionListener.onUsbPermissions(result);
	}

	/** This Class receives and stores the Permission request results. */
	public class UsbBroadcastReceiver extends BroadcastReceiver {
		public CountDownLatch requestLatch;
		public List<DevicePermission> permissions;

		public UsbBroadcastReceiver(List<DevicePermission> _permissions) {
			permissions = _permissions;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			CharSequence action = intent.getAction();
			if (!ReqestUsbPermsissionTask.ACTION_USB_PERMISSION.equals(action))
				return;

			UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
			if (usbDevice == null)
				return;

			// A missing grant extra counts as denied.
			boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
			this.permissions.add(new DevicePermission(usbDevice, granted));
			// Releases the background thread waiting in waitForRequest.
			this.requestLatch.countDown();
		}

		// prepare a latch for the next permission request
		public void resetRequestLatch() {
			this.requestLatch = new CountDownLatch(1);
		}

		// block the calling thread until the permission result arrives
		public void waitForRequest() throws InterruptedException {
			this.requestLatch.await();
		}
	}
}
