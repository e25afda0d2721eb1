/*
 * Declares the native functions of the dermalogimagecontainer library for JNA, which binds each
 * method to the exported function of the same name when SDKWrapper loads the library through the
 * Cdecl or Std subinterface. Nearly every function returns a NativeLong status that
 * SDKWrapper.GenerateException turns into an exception when it is not SUCCESS. Handles are passed
 * as HandleBase, whose pointer JNA hands over. String and enumeration getters fill a caller buffer
 * and report its needed size through size_tByReference, so HandleBase calls them a second time
 * with a larger buffer on ERROR_TEMPLATE_SIZE.
 */
package com.bravira.afis.imagecontainer.internal;

import android.content.Context;

import com.bravira.afis.imagecontainer.generic.HandleBase;
import com.sun.jna.Callback;
import com.sun.jna.IntegerType;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.StdCallLibrary;

public interface SDKInterface {
    /**
     * Cdecl convention, used by SDKWrapper on Linux and Android; Std below is used on Windows.
     */
    public interface Cdecl extends SDKInterface, Library {

    }

    public interface Std extends SDKInterface, StdCallLibrary {

    }

    /**
     * Callback for native log output with the level and message text; the two nested variants
     * supply the matching calling convention.
     */
    public interface LogFuncInterface {

        public interface Cdecl extends LogFuncInterface, Callback {

        }

        public interface Std extends LogFuncInterface, StdCallLibrary.StdCallCallback {

        }

        public void LogFunc(int logLevel, String message);
    }

    /**
     * Native size_t whose width is Native.SIZE_T_SIZE, so it is 8 bytes on 64-bit platforms and 4
     * on 32-bit ones.
     */
    public class size_t extends IntegerType {
        public size_t() {
            this(0);
        }

        public size_t(long i) {
            // The true flag makes the value unsigned.
            super(Native.SIZE_T_SIZE, i, true);
        }
    }

    /**
     * Holds a size_t in native memory so a function can both read a size and write the required
     * size back.
     */
    public class size_tByReference extends ByReference {
        public size_tByReference() {
            this(new size_t());
        }

        public size_tByReference(size_t value) {
            super(Native.SIZE_T_SIZE);
            setValue(value);
        }

        public size_t getValue() {
            Pointer p = getPointer();
            // Reads with the same width that the constructor allocated, so an 8-byte slot is never
            // read as 4 bytes or the reverse.
            return new size_t((Native.SIZE_T_SIZE == 8) ? p.getLong(0) : p.getInt(0));
        }

        /**
         * In the 4-byte case intValue keeps only the low 32 bits of the value.
         */
        public void setValue(size_t value) {
            Pointer p = getPointer();
            if (Native.SIZE_T_SIZE == 8) {
                p.setLong(0, value.longValue());
            } else {
                p.setInt(0, value.intValue());
            }
        }
    }

    public NativeLong DICCreateDecoder(PointerByReference handle);

    public NativeLong DICCreateEncoderBmp(PointerByReference handle);

    public NativeLong DICCreateEncoderJpeg(PointerByReference handle);

    public NativeLong DICCreateEncoderJpeg2000(PointerByReference handle);

    public NativeLong DICCreateEncoderPng(PointerByReference handle);

    public NativeLong DICCreateEncoderWsq(PointerByReference handle);

    public NativeLong DICCreateRawImage(PointerByReference handle);

    /**
     * The size travels separately because a byte[] carries no length to the native side.
     */
    public NativeLong DICDecoderDecode(HandleBase decoder, HandleBase image, byte[] inputStream, size_t inputStreamSize);

    public NativeLong DICDecoderDetectFormat(HandleBase decoder, byte[] inputStream, size_t inputStreamSize, IntByReference format);

    /**
     * HandleBase.close wraps its own pointer here, then sets itself to NULL so a later close or
     * finalize skips this call.
     */
    public NativeLong DICDestroyHandle(PointerByReference handle);

    public NativeLong DICEncoderEncode(HandleBase encoder, HandleBase image, byte[] outputStream, size_tByReference outputStreamSize);

    /**
     * Returns text directly rather than a status code.
     */
    public String DICGetErrorDescriptionA(NativeLong errorCode);

    public NativeLong DICGetInfoA(byte[] param, size_tByReference size);

    public String DICGetLastErrorMessageA();

    public NativeLong DICGetLogLevel(IntByReference logLevel);

    /**
     * A first call with an empty buffer yields ERROR_TEMPLATE_SIZE and sets length, which
     * HandleBase then uses to size the real buffer.
     */
    public NativeLong DICGetPropertyA(HandleBase handle, String propertyName, byte[] value, size_tByReference length);

    public NativeLong DICGetPropertyAccessA(HandleBase handle, String propertyName, IntByReference value);

    public NativeLong DICGetPropertyDoubleA(HandleBase handle, String propertyName, DoubleByReference value);

    public NativeLong DICGetPropertyLongA(HandleBase handle, String propertyName, LongByReference value);

    public NativeLong DICGetPropertyPointerA(HandleBase handle, String propertyName, PointerByReference value);

    public NativeLong DICGetPropertyRangeDoubleA(HandleBase handle, String propertyName, DoubleByReference pmin, DoubleByReference pmax);

    public NativeLong DICGetPropertyRangeLongA(HandleBase handle, String propertyName, LongByReference pmin, LongByReference pmax);

    public NativeLong DICGetPropertyTypeA(HandleBase handle, String propertyName, IntByReference propertyType);

    public NativeLong DICGetPropertyValueEnumerateFirstA(HandleBase handle, String propertyName, byte[] value, size_tByReference length);

    /**
     * Continues the enumeration started by the First call on the same handle; HandleBase stops
     * when length comes back 0.
     */
    public NativeLong DICGetPropertyValueEnumerateNextA(HandleBase handle, byte[] value, size_tByReference length);

    public NativeLong DICGetVersionA(byte[] version, size_tByReference length);

    public NativeLong DICInitialize(String param);

    public NativeLong DICPropertyEnumerateFirstA(HandleBase handle, byte[] value, size_tByReference length);

    public NativeLong DICPropertyEnumerateNextA(HandleBase handle, byte[] value, size_tByReference length);

    public NativeLong DICRawImageClone(HandleBase rawImage, HandleBase rawImageSource);

    public NativeLong DICRawImageConstruct(HandleBase rawImage, int width, int height, int stride, int format, double dpiX, double dpiY);

    public NativeLong DICRawImageConstructAttach(HandleBase rawImage, int width, int height, int stride, int format, double dpiX, double dpiY, byte[] buf, size_t size, int options);

    public NativeLong DICRawImageConstructCopy(HandleBase rawImage, int width, int height, int stride, int format, double dpiX, double dpiY, byte[] buf, size_t size, int options);
    
    /**
     * Passing an Android Context requires OPTION_ALLOW_OBJECTS, which SDKWrapper sets only when
     * loading on Android.
     */
    public NativeLong DICSetContext(Context context);

    /**
     * SDKWrapper.SetLicense passes size 0 when buf is null.
     */
    public NativeLong DICSetLicense(byte[] buf, size_t size, Context context);

    public NativeLong DICSetLogHandler(LogFuncInterface logFunc);

    public NativeLong DICSetLogLevel(int logLevel);

    public NativeLong DICSetPropertyA(HandleBase handle, String propertyName, String value);

    public NativeLong DICSetPropertyDoubleA(HandleBase handle, String propertyName, double value);

    public NativeLong DICSetPropertyLongA(HandleBase handle, String propertyName, long value);

    public NativeLong DICSetPropertyPointerA(HandleBase handle, String propertyName, Pointer value);

    /**
     * Counterpart of DICInitialize, which SDKWrapper.INSTANCE() runs once on first use.
     */
    public NativeLong DICUninitialize();
}
