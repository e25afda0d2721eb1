/*
 * Declares the native quality-check API as a JNA mapping: each method binds by name to an exported
 * function of the loaded library and returns a NativeLong status code, except the two String
 * getters. Std and Cdecl choose the calling convention, both for the API and for the log callback.
 * size_t and its by-reference holder carry platform-width sizes across the boundary.
 */
package com.bravira.afis.nistqualitycheck.internal;

import android.content.Context;

import com.bravira.afis.imagecontainer.generic.HandleBase;
import com.sun.jna.Callback;
import com.sun.jna.IntegerType;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.win32.StdCallLibrary;

/**
 * internal class, not intended for usage in your application 
 *
 */
public interface SDKInterface
{
	NativeLong NistQualityCheckInitialize(String strInitializationString);
	NativeLong NistQualityCheckUninitialize();
	NativeLong NistQualityCheckSetLogLevel(int iLogLevel);
	NativeLong NistQualityCheckGetLogLevel(IntByReference piLogLevel);
	NativeLong NistQualityCheckSetLogHandler(LogFuncInterface logHandler);

	String NistQualityCheckGetLastErrorMessageA();
	String NistQualityCheckGetErrorDescriptionA(NativeLong ulErrorCode);
	/**
	 * The byte array is the output buffer, and the by-reference size lets native code write a byte
	 * count back.
	 */
	NativeLong NistQualityCheckGetInfoA(byte[] lpInfoBuffer, size_tByReference lpInfoBufferBytesRequired);
	NativeLong NistQualityCheckGetVersionA(byte[] lpVersionBuffer, size_tByReference lpVersionBufferBytesRequired);

	/**
	 * Passing an Android Context as an argument depends on OPTION_ALLOW_OBJECTS, which the wrapper
	 * sets only on Android.
	 */
	NativeLong NistQualityCheckSetContext(Context currentContext);
	NativeLong NistQualityCheckSetLicense(byte[] pbLicenseData, size_t cbLicenseData, Context currentContext);

	NativeLong NistQualityCheckImage(HandleBase hImageContainer, IntByReference piQuality);
	NativeLong NistQualityCheckImageNfiq2(HandleBase hImageContainer, IntByReference plQuality);
	NativeLong NistQualityCheck(byte[] data, size_t cbData, IntByReference piQuality);

	public static interface LogFuncInterface
	{
		void LogFunc(int iLevel, String strMessage);

		public static interface Std extends LogFuncInterface, StdCallLibrary.StdCallCallback {}
		public static interface Cdecl extends LogFuncInterface, Callback {}
	}


	public static interface Std extends SDKInterface, StdCallLibrary {}
	public static interface Cdecl extends SDKInterface, Library {}
	
    /**
     * Unsigned integer whose width is Native.SIZE_T_SIZE, 4 or 8 bytes depending on the process,
     * matching C size_t.
     */
    public static class size_t extends IntegerType {

        public size_t() {
           this(0);
       }
       public size_t(long value) {
           super(Native.SIZE_T_SIZE, value, true);
       }
   }
   public static class size_tByReference extends ByReference {

       public size_tByReference() {
           this(new size_t());
       }
       public size_tByReference(size_t value) {
           // Allocates exactly one size_t slot of native memory, which getValue and setValue
           // access at offset 0.
           super(Native.SIZE_T_SIZE);
           setValue(value);
       }
       public size_t getValue() {
           Pointer p = getPointer();
           // Reads the 8- or 4-byte slot that matches the width allocated in the constructor.
           return new size_t(Native.SIZE_T_SIZE == 8 ? p.getLong(0) : p.getInt(0));
       }

       public void setValue(size_t value) {
           Pointer p = getPointer();
           if (Native.SIZE_T_SIZE == 8) {
               p.setLong(0, value.longValue());
           }
           else {
               p.setInt(0, value.intValue());
           }
       }
   }
}
