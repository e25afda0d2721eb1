/*
 * JNA binding of the native SDK's C functions: each method maps to the export of the same name,
 * handles travel as Pointer, and creator functions fill a PointerByReference. Every function
 * except DBPGetErrorDescriptionA returns a NativeLong status code. The nested Cdecl and StdCall
 * interfaces pick the calling convention by extending Library or StdCallLibrary.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.biometricpassportsdk.structs.DeviceInfoStruct;
import com.bravira.biometricpassportsdk.structs.DeviceTypeInfoStruct;
import com.bravira.biometricpassportsdk.structs.Dimension;
import com.bravira.biometricpassportsdk.structs.Feature;
import com.bravira.biometricpassportsdk.structs.PluginInfo;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.StdCallLibrary;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;

/**
 * The base interface for the native api of the sdk, bound via JNA.
 */
public interface NativeDBPLibrary {
    String JNA_LIBRARY_NAME = "dermalogbiometricpassportsdk";

    NativeLong DBPInitialize(String feature_dir);

    NativeLong DBPUninitialize();

    /**
     * JNA requires struct arrays passed this way to occupy contiguous memory, as arrays made with
     * Structure.toArray do.
     */
    NativeLong DBPListAvailablePlugins(PluginInfo[] plugins, SizeTByReference number);

    /**
     * JNA does not keep the callback object alive, so the caller must hold the FunctionCallback
     * strongly for as long as native code may invoke it; otherwise its native stub can be freed.
     */
    NativeLong DBPRegisterCallback(Pointer device, FnCallbackT callback,Pointer user_data);
    
    NativeLong DBPEnumerateDevices(DeviceInfoStruct[] deviceInfo, SizeTByReference deviceInfoCount, int enumFlags);
    
    NativeLong DBPCreateDeviceHandleAndroid(PointerByReference device, DeviceInfoStruct deviceInfo,Object rawUsbDevice);

    NativeLong DBPListSupportedDevices( DeviceTypeInfoStruct[] deviceTypes,SizeTByReference deviceTypeCount);
            
    NativeLong DBPCreateDeviceHandle(PointerByReference device, DeviceInfoStruct device_info);

    NativeLong DBPSetContext(Object context);

    /**
     * Takes the handle's address. Handle.dispose passes a fresh reference to its pointer and
     * clears its own pointer afterwards.
     */
    NativeLong DBPDestroyHandle(PointerByReference device);

    NativeLong DBPSetFeatureDoubleArray(Pointer device,int feature_id,double[] value);

    NativeLong DBPSetFeatureDouble(Pointer device, int feature_id, double value);

    /**
     * @param nValue The number of integers, as indicated in value.
     */
    NativeLong DBPSetFeatureIntegerArray(Pointer handle,int feature_id,int[] value,SizeT nValue);

    /**
     * @param count The number of bytes, as indicated in value.
     */
    NativeLong DBPSetFeatureByteArray(Pointer device, int feature_id, byte[] value,SizeT count);

    NativeLong DBPSetFeatureInteger(Pointer device, int feature_id, int integer);

    NativeLong DBPSetFeatureDimension(Pointer device, int feature, Dimension dimension);

    NativeLong DBPGetFeatureDimension(Pointer device, int feature, Dimension pDimension);

    /**
     * Buffer-filling getters pair the buffer with a SizeTByReference length that is read back
     * after the call; Handle.getPropertyA uses the value written there to size its retry buffer.
     */
    NativeLong DBPGetFeatureDoubleArray(Pointer device, int feature, DoubleBuffer pDoubleArray, SizeTByReference length);

    NativeLong DBPGetFeatureDouble(Pointer device, int feature, DoubleByReference pDoubleValue);

    NativeLong DBPGetFeatureIntegerArray(Pointer device, int feature, IntBuffer pInt, SizeTByReference length);

    NativeLong DBPGetFeatureByteArray(Pointer device, int feature, ByteBuffer pBuffer, SizeTByReference length);

    NativeLong DBPGetFeatureInteger(Pointer device, int feature, IntByReference pInt);

    NativeLong DBPExecute(Pointer device, int feature_id, PointerByReference pInputParams, SizeT nInputParamsSize, PointerByReference pOutputParams,
                          SizeTByReference pOutputParamsSize);

    NativeLong DBPGetPropertyA(Pointer device, String key, ByteBuffer buffer, SizeTByReference length);

    NativeLong DBPGetPropertyLongA(Pointer device, String key, LongByReference integer);

    NativeLong DBPStartCapture(Pointer device);

    NativeLong DBPStopCapture(Pointer device);

    /**
     * Returns the text itself instead of a status; JNA converts the returned C string using its
     * default string encoding.
     */
    String  DBPGetErrorDescriptionA(NativeLong error);

    NativeLong DBPTriggerCapture(Pointer device);

    NativeLong DBPCancelCapture(Pointer device);

    NativeLong DBPGetSupportedFeatures(Pointer device, Feature[] pFeatures, SizeTByReference nFeatureCount);

    NativeLong DBPCreateMRZHandle(PointerByReference ppMRZHandle);

    NativeLong DBPSetMRZ(Pointer mrz, String data);

    /**
     * @param nCaptureMode see capture mode constants
     */
    NativeLong DBPSetCaptureMode(Pointer device, int nCaptureMode);


    /**
     * The parent interface alone sets the convention: Library means cdecl, and StdCallLibrary
     * means stdcall for every method inherited from NativeDBPLibrary.
     */
    public static interface Cdecl extends Library,NativeDBPLibrary{
    }

    public static interface StdCall extends StdCallLibrary,NativeDBPLibrary{
    }

}
