/*
 * Represents one opened device and forwards each operation to the native library through the
 * handle pointer that callNativeCreate obtains, raising a BiometricPassportException for any
 * nonzero status. Most settings are features addressed by FeatureId and read or written as an int,
 * double, Dimension or array. An array read first asks with an empty buffer; on -702 it allocates
 * the size the library reported and asks again. Capture mode, status LEDs, RFID reader names and
 * the supported-feature list are built on these accessors, and registerCallback delivers device
 * events to a DeviceCallback.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.biometricpassportsdk.enums.CaptureMode;
import com.bravira.biometricpassportsdk.enums.DeviceId;
import com.bravira.biometricpassportsdk.enums.DeviceIdClass;
import com.bravira.biometricpassportsdk.enums.FeatureId;
import com.bravira.biometricpassportsdk.statusled.StatusLeds;
import com.bravira.biometricpassportsdk.structs.Dimension;
import com.bravira.biometricpassportsdk.structs.Feature;
import com.bravira.biometricpassportsdk.wrapped.DeviceFeature;
import com.bravira.biometricpassportsdk.wrapped.DeviceInfo;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Device extends Handle<DeviceInfo>
{
	/**
	 * Held in a field so the JNA callback object stays reachable while the library may still call
	 * it; a garbage-collected callback could no longer be invoked.
	 */
	public FunctionCallback mCallback;

	public void cancelCapture()
	{
		generateException(nativeLib.DBPCancelCapture(getPointer()));
	}
	
	/**
	 * Read as the CAPTURE_MODE integer feature and converted by CaptureMode.fromInteger.
	 */
	public CaptureMode getCaptureMode() {
		return CaptureMode.fromInteger(getFeatureInt(FeatureId.CAPTURE_MODE));
	}
	
	public DeviceId getDeviceId() {
		return getObject().getDeviceTypeInfo().getDeviceId();
	}
	
	public DeviceIdClass getDeviceIdClass() {
		return getObject().getDeviceTypeInfo().getDeviceIdClass();
	}

	/**
	 * The first call passes an empty buffer to learn the length, so a feature that succeeds at
	 * once yields an empty array. Example: a 12-byte feature returns -702 with size 12, and a
	 * 12-byte buffer is filled on the second call.
	 */
	public byte[] getFeatureByteArray(FeatureId featureId) {
		ByteBuffer buffer = ByteBuffer.allocate(0);
		SizeTByReference sizeTByReference = new SizeTByReference();
		NativeLong nativeLong = nativeLib.DBPGetFeatureByteArray(getPointer(), featureId.getValue(), buffer, sizeTByReference);
		if (nativeLong.intValue() == -702) {
			buffer = ByteBuffer.allocate(sizeTByReference.getValue().intValue());
			nativeLong = nativeLib.DBPGetFeatureByteArray( getPointer(), featureId.getValue(), buffer, sizeTByReference);
		}

		generateException(nativeLong);

		return buffer.array();

	}

	public Dimension getFeatureDimension(FeatureId featureId) {
		Dimension r = new Dimension();
		generateException(nativeLib.DBPGetFeatureDimension(getPointer(), featureId.getValue(), r));
		return r;
	}

	public double getFeatureDouble(FeatureId featureId) {
		DoubleByReference value = new DoubleByReference();

		generateException(nativeLib.DBPGetFeatureDouble(getPointer(), featureId.getValue(), value));

		return value.getValue();
	}

	/**
	 * Same size query and retry as getFeatureByteArray, with doubles.
	 */
	public double[] getFeatureDoubleArray(FeatureId featureId) {
		DoubleBuffer buffer = DoubleBuffer.allocate(0);
		SizeTByReference sizeTByReference = new SizeTByReference();
		NativeLong nativeLong = nativeLib.DBPGetFeatureDoubleArray(getPointer(), featureId.getValue(), buffer, sizeTByReference);
		if (nativeLong.intValue() == -702) {
			buffer = DoubleBuffer.allocate(sizeTByReference.getValue().intValue());
			nativeLong = nativeLib.DBPGetFeatureDoubleArray(getPointer(),
					featureId.getValue(), buffer, sizeTByReference);
		}

		generateException(nativeLong);

		return buffer.array();
	}

	public int getFeatureInt(FeatureId featureId) {
		IntByReference value = new IntByReference(0);
		
		generateException(nativeLib.DBPGetFeatureInteger(getPointer(), featureId.getValue(), value));
		
		return value.getValue();
	}

	/**
	 * Same two-call pattern with ints; getSupportedCaptureModes reads its values through it.
	 */
	public int[] getFeatureIntArray(FeatureId featureId)
	{
		SizeTByReference sizeT = new SizeTByReference();
		IntBuffer buffer = IntBuffer.allocate(0);
		NativeLong nativeLong = nativeLib.DBPGetFeatureIntegerArray(getPointer(), featureId.getValue(), buffer, sizeT);
		if (nativeLong.intValue() == -702) {
			buffer = IntBuffer.allocate(sizeT.getValue().intValue());
			nativeLong = nativeLib.DBPGetFeatureIntegerArray(getPointer(), featureId.getValue(), buffer, sizeT);
		}

		generateException(nativeLong);

		return buffer.array();
	}

	/**
	 * Splits the zero-separated byte list into names: j marks where the current name starts and i
	 * how far it has reached. Example: "ab\0cd\0" yields "ab" and "cd". A name is added only when
	 * its closing zero byte is seen, and it is decoded with the platform default charset.
	 */
	public List<String> getRFIDReaderNames() {
		byte[] bytes = getFeatureByteArray(FeatureId.DOCUMENT_RFID_READER_NAMES);
		List<String> list = new ArrayList<String>();
		int i = 0;
		int j = 0;
		for (int k = 0; k < bytes.length; k++) {
			if (bytes[k] == 0) {
				if (i > j) {
					list.add(new String(Arrays.copyOfRange(bytes, j, i)));
					i++;
					j = i;
				}
			} else {
				i++;
			}
		}

		return list;
	}

	public String getSerial() {
		return getObject().getSerial();
	}
	
	/**
	 * StatusLeds.create receives the device id together with the raw STATUS_LEDS bytes.
	 */
	public StatusLeds getStatusLeds() {
		return StatusLeds.create(getDeviceId(), getStatusLedsArray());
	}

	public byte[] getStatusLedsArray() {
		return getFeatureByteArray(FeatureId.STATUS_LEDS);
	}

	/**
	 * Values that CaptureMode.fromInteger rejects are skipped, so the list holds only known modes.
	 */
	public List<CaptureMode> getSupportedCaptureModes() {
		int[] values = getFeatureIntArray(FeatureId.SUPPORTED_CAPTURE_MODES);
		List<CaptureMode> list = new ArrayList<CaptureMode>();
		for (int i = 0; i < values.length; i++) {
			try {
				list.add(CaptureMode.fromInteger(values[i]));
			} catch (Exception ignored) {
			}
		}
		return list;
	}

	/**
	 * Starts with room for 40 features and retries at the reported size on -702. A feature whose
	 * DeviceFeature wrapper throws IllegalArgumentException is printed as a warning and left out.
	 */
	public List<DeviceFeature> getSupportedFeatures() {
		int capacity = 40;
		Feature[] featureStructs = new Feature[capacity];
		SizeTByReference arraySizeT = new SizeTByReference(new SizeT(capacity));
		NativeLong nativeLong = nativeLib.DBPGetSupportedFeatures(getPointer(), featureStructs, arraySizeT);
		if (nativeLong.intValue() == -702) {
			featureStructs = new Feature[arraySizeT.getValue().intValue()];
			nativeLong = nativeLib.DBPGetSupportedFeatures(getPointer(), featureStructs, arraySizeT);
		}
		generateException(nativeLong);

		List<DeviceFeature> list = new ArrayList<DeviceFeature>();
		for (int i = 0; i < arraySizeT.getValue().intValue(); i++) {
			try {
				list.add(new DeviceFeature(featureStructs[i]));
			} catch (IllegalArgumentException e) {
				System.out.println(new StringBuilder("Warning: ").append(e.getMessage())
				.toString());
			}
		}
		return list;
	}
	
	/**
	 * The calling convention must match the library: stdcall on Windows, cdecl elsewhere, as in
	 * loadNativeLibrary. No user-data pointer is passed, and registering again overwrites
	 * mCallback.
	 */
	public void registerCallback(final DeviceCallback callback) {
    if (Platform.isWindows()) {
      mCallback = new FunctionCallback.StdCall(this, callback);
    } else {
      mCallback = new FunctionCallback.Cdecl(this, callback);
    }

    generateException(nativeLib.DBPRegisterCallback(getPointer(), mCallback, Pointer.NULL));
  }

	public void setCaptureMode(CaptureMode captureMode) {
		generateException(nativeLib.DBPSetCaptureMode(getPointer(), captureMode.getValue()));
	}

	public void setFeature(FeatureId featureId, double value) {
		generateException(nativeLib.DBPSetFeatureDouble(getPointer(), featureId.getValue(), value));
	}

	public void setFeature(FeatureId featureId, byte[] values) {
		// The array length goes to the library as a SizeT count.
		generateException(nativeLib.DBPSetFeatureByteArray(getPointer(), featureId.getValue(), values, new SizeT(values.length)));
	}

	public void setFeature(FeatureId featureId, double[] values) {
		generateException(nativeLib.DBPSetFeatureDoubleArray(getPointer(), featureId.getValue(), values));
	}

	public void setFeature(FeatureId featureId, int value) {
		generateException(nativeLib.DBPSetFeatureInteger(getPointer(), featureId.getValue(), value));
	}

	public void setFeature(FeatureId featureId, int[] values) {
		SizeT s1 = new SizeT(values.length);
		generateException(nativeLib.DBPSetFeatureIntegerArray(getPointer(), featureId.getValue(), values, s1));
	}

	public void setFeature(FeatureId featureId, Dimension dimension) {
		generateException(nativeLib.DBPSetFeatureDimension(getPointer(), featureId.getValue(), dimension));
	}

	/**
	 * Converts the LED object to its byte form and writes it through the STATUS_LEDS byte-array
	 * feature.
	 */
	public void setStatusLeds(StatusLeds statusLeds) {
		setStatusLeds(statusLeds.toArray());
	}
	
	public void setStatusLeds(byte[] values) {
		setFeature(FeatureId.STATUS_LEDS, values);
	}
	
	public void startCapture() {
		generateException(nativeLib.DBPStartCapture(getPointer()));
	}

	public void stopCapture() {
		generateException(nativeLib.DBPStopCapture(getPointer()));
	}

	@Override
	public String toString() {
		return getObject().toString();
	}


	public void triggerCapture() {
		generateException(nativeLib.DBPTriggerCapture(getPointer()));
	}


  /**
   * The DeviceInfo goes to the Handle base; getObject() later supplies its structure, device type
   * and serial.
   */
  public Device(DeviceInfo deviceInfo) {
		super(deviceInfo);
	}

  /**
   * Creates the native device handle from the DeviceInfo's underlying structure and writes it into
   * the given reference, returning the status unchecked to the caller.
   */
  @Override
  public NativeLong callNativeCreate(PointerByReference handle) {
    return nativeLib.DBPCreateDeviceHandle(handle, getObject().getStructure());
  }

}
