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

/**
 * Wraps a native device handle created from a DeviceInfo. Every call passes that handle, and any
 * nonzero result is turned into an exception.
 */
public class Device extends Handle<DeviceInfo>
{
	/**
	 * Held in a field so JNA does not garbage-collect the callback while native code can still
	 * call it.
	 */
	public FunctionCallback mCallback;

	public void cancelCapture()
	{
		generateException(nativeLib.DBPCancelCapture(getPointer()));
	}
	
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
	 * The first call uses an empty buffer to learn the size from the -702 result. The second call
	 * fills a buffer of exactly that size. If the first call succeeds, an empty array is returned.
	 */
	public byte[] getFeatureByteArray(FeatureId paramFeatureId) {
		ByteBuffer localUCharByReference = ByteBuffer.allocate(0);
		SizeTByReference sizeTByReference = new SizeTByReference();
		NativeLong localNativeLong = nativeLib.DBPGetFeatureByteArray(getPointer(), paramFeatureId.getValue(), localUCharByReference, sizeTByReference);
		if (localNativeLong.intValue() == -702) {
			localUCharByReference = ByteBuffer.allocate(sizeTByReference.getValue().intValue());
			localNativeLong = nativeLib.DBPGetFeatureByteArray( getPointer(), paramFeatureId.getValue(), localUCharByReference, sizeTByReference);
		}

		generateException(localNativeLong);

		// Returns the whole backing array, whose length equals the size reported by the native
		// side.
		return localUCharByReference.array();

	}

	public Dimension getFeatureDimension(FeatureId paramFeatureId) {
		Dimension r = new Dimension();
		generateException(nativeLib.DBPGetFeatureDimension(getPointer(), paramFeatureId.getValue(), r));
		return r;
	}

	public double getFeatureDouble(FeatureId paramFeatureId) {
		DoubleByReference arrayOfDouble = new DoubleByReference();

		generateException(nativeLib.DBPGetFeatureDouble(getPointer(), paramFeatureId.getValue(), arrayOfDouble));

		return arrayOfDouble.getValue();
	}

	/**
	 * Sized the same way as getFeatureByteArray.
	 */
	public double[] getFeatureDoubleArray(FeatureId paramFeatureId) {
		DoubleBuffer localDoubleBuffer = DoubleBuffer.allocate(0);
		SizeTByReference sizeTByReference = new SizeTByReference();
		NativeLong localNativeLong = nativeLib.DBPGetFeatureDoubleArray(getPointer(), paramFeatureId.getValue(), localDoubleBuffer, sizeTByReference);
		if (localNativeLong.intValue() == -702) {
			localDoubleBuffer = DoubleBuffer.allocate(sizeTByReference.getValue().intValue());
			localNativeLong = nativeLib.DBPGetFeatureDoubleArray(getPointer(),
					paramFeatureId.getValue(), localDoubleBuffer, sizeTByReference);
		}

		generateException(localNativeLong);

		return localDoubleBuffer.array();
	}

	public int getFeatureInt(FeatureId paramFeatureId) {
		IntByReference value = new IntByReference(0);
		
		generateException(nativeLib.DBPGetFeatureInteger(getPointer(), paramFeatureId.getValue(), value));
		
		return value.getValue();
	}

	/**
	 * Sized the same way as getFeatureByteArray.
	 */
	public int[] getFeatureIntArray(FeatureId paramFeatureId)
	{
		SizeTByReference sizeT = new SizeTByReference();
		IntBuffer localIntBuffer = IntBuffer.allocate(0);
		NativeLong localNativeLong = nativeLib.DBPGetFeatureIntegerArray(getPointer(), paramFeatureId.getValue(), localIntBuffer, sizeT);
		if (localNativeLong.intValue() == -702) {
			localIntBuffer = IntBuffer.allocate(sizeT.getValue().intValue());
			localNativeLong = nativeLib.DBPGetFeatureIntegerArray(getPointer(), paramFeatureId.getValue(), localIntBuffer, sizeT);
		}

		generateException(localNativeLong);

		return localIntBuffer.array();
	}

	/**
	 * Splits a zero-separated byte list into strings using the platform charset. For example,
	 * "AB\0C\0" gives ["AB", "C"]. A name is only added once its terminating zero is seen.
	 */
	public List<String> getRFIDReaderNames() {
		byte[] arrayOfByte = getFeatureByteArray(FeatureId.DOCUMENT_RFID_READER_NAMES);
		List<String> localArrayList = new ArrayList<String>();
		int i = 0;
		int j = 0;
		for (int k = 0; k < arrayOfByte.length; k++) {
			if (arrayOfByte[k] == 0) {
				if (i > j) {
					localArrayList.add(new String(Arrays.copyOfRange(arrayOfByte, j, i)));
					i++;
					j = i;
				}
			} else {
				i++;
			}
		}

		return localArrayList;
	}

	public String getSerial() {
		return getObject().getSerial();
	}
	
	public StatusLeds getStatusLeds() {
		return StatusLeds.create(getDeviceId(), getStatusLedsArray());
	}

	public byte[] getStatusLedsArray() {
		return getFeatureByteArray(FeatureId.STATUS_LEDS);
	}

	public List<CaptureMode> getSupportedCaptureModes() {
		// Mode values that CaptureMode does not recognize are dropped without notice.
		int[] arrayOfInt = getFeatureIntArray(FeatureId.SUPPORTED_CAPTURE_MODES);
		List<CaptureMode> localArrayList = new ArrayList<CaptureMode>();
		for (int i = 0; i < arrayOfInt.length; i++) {
			try {
				localArrayList.add(CaptureMode.fromInteger(arrayOfInt[i]));
			} catch (Exception localException) {
			}
		}
		return localArrayList;
	}

	/**
	 * Starts with room for 40 features, then resizes on -702 like the other list calls.
	 */
	public List<DeviceFeature> getSupportedFeatures() {
		int localFeatureStructArraySize = 40;
		Feature[] arrayOfFeatureStruct = new Feature[localFeatureStructArraySize];
		SizeTByReference arraySizeT = new SizeTByReference(new SizeT(localFeatureStructArraySize));
		NativeLong localNativeLong = nativeLib.DBPGetSupportedFeatures(getPointer(), arrayOfFeatureStruct, arraySizeT);
		if (localNativeLong.intValue() == -702) {
			arrayOfFeatureStruct = new Feature[arraySizeT.getValue().intValue()];
			localNativeLong = nativeLib.DBPGetSupportedFeatures(getPointer(), arrayOfFeatureStruct, arraySizeT);
		}
		generateException(localNativeLong);

		List<DeviceFeature> localArrayList = new ArrayList<DeviceFeature>();
		for (int i = 0; i < arraySizeT.getValue().intValue(); i++) {
			try {
				localArrayList.add(new DeviceFeature(arrayOfFeatureStruct[i]));
			} catch (IllegalArgumentException localIllegalArgumentException2) {
				System.out.println(new StringBuilder("Warning: ").append(localIllegalArgumentException2.getMessage())
				.toString());
			}
		}
		return localArrayList;
	}
	
	/**
	 * The calling convention must match the library mapping chosen in loadNativeLibrary.
	 * Registering again replaces the stored callback, and no user data is passed.
	 */
	public void registerCallback(final DeviceCallback paramDeviceCallback) {
    if (Platform.isWindows()) {
      mCallback = new FunctionCallback.StdCall(this, paramDeviceCallback);
    } else {
      mCallback = new FunctionCallback.Cdecl(this, paramDeviceCallback);
    }

    generateException(nativeLib.DBPRegisterCallback(getPointer(), mCallback, Pointer.NULL));
  }

	public void setCaptureMode(CaptureMode paramCaptureMode) {
		generateException(nativeLib.DBPSetCaptureMode(getPointer(), paramCaptureMode.getValue()));
	}

	public void setFeature(FeatureId paramFeatureId, double paramDouble) {
		generateException(nativeLib.DBPSetFeatureDouble(getPointer(), paramFeatureId.getValue(), paramDouble));
	}

	public void setFeature(FeatureId paramFeatureId, byte[] paramArray) {
		// The native side receives the length explicitly along with the bytes.
		generateException(nativeLib.DBPSetFeatureByteArray(getPointer(), paramFeatureId.getValue(), paramArray, new SizeT(paramArray.length)));
	}

	public void setFeature(FeatureId paramFeatureId, double[] paramArray) {
		generateException(nativeLib.DBPSetFeatureDoubleArray(getPointer(), paramFeatureId.getValue(), paramArray));
	}

	public void setFeature(FeatureId paramFeatureId, int paramInt) {
		generateException(nativeLib.DBPSetFeatureInteger(getPointer(), paramFeatureId.getValue(), paramInt));
	}

	public void setFeature(FeatureId paramFeatureId, int[] paramArray) {
		SizeT s1 = new SizeT(paramArray.length);
		generateException(nativeLib.DBPSetFeatureIntegerArray(getPointer(), paramFeatureId.getValue(), paramArray, s1));
	}

	public void setFeature(FeatureId paramFeatureId, Dimension paramDimension) {
		generateException(nativeLib.DBPSetFeatureDimension(getPointer(), paramFeatureId.getValue(), paramDimension));
	}

	/**
	 * LED state is written as the raw STATUS_LEDS byte feature.
	 */
	public void setStatusLeds(StatusLeds paramStatusLeds) {
		setStatusLeds(paramStatusLeds.toArray());
	}
	
	public void setStatusLeds(byte[] paramArray) {
		setFeature(FeatureId.STATUS_LEDS, paramArray);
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


  public Device(DeviceInfo paramDeviceInfo) {
		super(paramDeviceInfo);
	}

  /**
   * Creates the native handle from the structure held by this device's DeviceInfo.
   */
  @Override
  public NativeLong callNativeCreate(PointerByReference paramPointerByReference) {
    return nativeLib.DBPCreateDeviceHandle(paramPointerByReference, getObject().getStructure());
  }

}
