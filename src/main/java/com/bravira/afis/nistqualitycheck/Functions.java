package com.bravira.afis.nistqualitycheck;

import com.bravira.afis.imagecontainer.RawImage;
import com.bravira.afis.nistqualitycheck.internal.SDKInterface;
import com.bravira.afis.nistqualitycheck.internal.SDKWrapper;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;

/**
 * This class contains all the functions for the SDK.
 */
public class Functions {
    /**
     * This function checks the quality of the image with NIST algorithm.
     *
     * @param  image  The image to be checked.
     * @return Quality value of the image evaluated by NIST algorithm.
     * @throws NistQualityCheckException
     */
    public static int Check(RawImage image) throws NistQualityCheckException{
        IntByReference quality = new IntByReference();
        // The native return code is mapped and passed to GenerateException before quality is read.
        // ErrorCode.fromInt turns any code it does not list into SUCCESS.
        SDKWrapper.GenerateException(null, NistQualityCheckException.ErrorCode.fromInt(
                SDKWrapper.INSTANCE().NistQualityCheckImage(image, quality).intValue()));
        return quality.getValue();
    }

    /**
     * This function checks the quality of the image with NFIQ2 algorithm.
     *
     * @param  image  The image to be checked.
     * @return Quality value of the image evaluated by NFIQ2 algorithm.
     * @throws NistQualityCheckException
     */
    public static int CheckNfiq2(RawImage image) throws NistQualityCheckException{
        IntByReference quality = new IntByReference();
        SDKWrapper.GenerateException(null, NistQualityCheckException.ErrorCode.fromInt(
                SDKWrapper.INSTANCE().NistQualityCheckImageNfiq2(image, quality).intValue()));
        return quality.getValue();
    }

    /**
     * This function reads the version number of the NistQualityCheck SDK.
     *
     * @return  NistQualityCheck version, or null if the required buffer size could not be queried.
     * @throws NistQualityCheckException
     */
    public static String getVersion() throws NistQualityCheckException{
        SDKInterface.size_tByReference length = new SDKInterface.size_tByReference();
        // The first call only queries the required buffer size.
        NistQualityCheckException.ErrorCode error =  NistQualityCheckException.ErrorCode.fromInt(
                SDKWrapper.INSTANCE().NistQualityCheckGetVersionA(null, length).intValue());
        // The size query is expected to answer ERROR_TEMPLATE_SIZE and write the needed length
        // into length. Any other result, SUCCESS included, returns null without throwing.
        if(error == NistQualityCheckException.ErrorCode.ERROR_TEMPLATE_SIZE) {
            // The buffer gets exactly the reported length. Native.toString reads up to the first
            // zero byte, so a trailing terminator is dropped.
            byte[] version = new byte[length.getValue().intValue()];
            SDKWrapper.GenerateException(null, SDKWrapper.INSTANCE().NistQualityCheckGetVersionA(version, length));
            return Native.toString(version);
        }
        return null;
    }

    /**
     * Set the log level. All function output from the SDK functions will be written into the log with the specified log level or lower.
     * Earlier log level will be deselected.
     *
     * @param  logLevel    Log level to set.
     * @throws NistQualityCheckException
     */
    public static void setLogLevel(LogLevel logLevel) throws NistQualityCheckException{
        SDKWrapper.INSTANCE().NistQualityCheckSetLogLevel(logLevel.getValue());
    }

    /**
     * This function reads the log level.
     *
     * @return Logging level.
     * @throws NistQualityCheckException
     */
    public static LogLevel getLogLevel() throws NistQualityCheckException{
        // Starts at LogError, so LogError comes back if the native call leaves the value
        // untouched. fromValue also maps any unknown number to LogError.
        IntByReference logLevel = new IntByReference(LogLevel.LogError.getValue());
        SDKWrapper.INSTANCE().NistQualityCheckGetLogLevel(logLevel);
        return LogLevel.fromValue(logLevel.getValue());
    }
}
