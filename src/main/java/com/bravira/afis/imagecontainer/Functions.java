/*
 * Static helpers for library-wide state: the native log level and the version string.
 */
package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.internal.SDKInterface;
import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;

public class Functions {

    public static void setLogLevel(LogLevel value){
        SDKWrapper.INSTANCE().DICSetLogLevel(value.getValue());
    }


    public static LogLevel getLogLevel(){
        // Seeded with LogError, so that level is returned if the native call leaves the value
        // untouched.
        IntByReference value = new IntByReference(LogLevel.LogError.getValue());

        // The native return code is ignored; only the value written into the reference is used.
        SDKWrapper.INSTANCE().DICGetLogLevel(value);

        return LogLevel.fromValue(value.getValue());
    }

    public static String getVersion(){
        SDKInterface.size_tByReference size = new SDKInterface.size_tByReference();

        // Query the required buffer size first
        DICException.ErrorCode error = DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICGetVersionA(null, size).intValue());
        // Any other result, including SUCCESS on this size query, skips the second call and makes
        // the method return null.
        if(error == DICException.ErrorCode.ERROR_TEMPLATE_SIZE){
            byte[] version = new byte[size.getValue().intValue()];
            SDKWrapper.GenerateException(null, SDKWrapper.INSTANCE().DICGetVersionA(version, size));
            // Native.toString reads up to the first zero byte, so any bytes after it in the array
            // are dropped.
            return Native.toString(version);
        }

        return null;
    }
}
