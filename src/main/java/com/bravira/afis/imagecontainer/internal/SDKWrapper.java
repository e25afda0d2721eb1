package com.bravira.afis.imagecontainer.internal;

import android.content.Context;

import com.bravira.afis.imagecontainer.DICException;
import com.bravira.afis.imagecontainer.DICException.ErrorCode;
import com.bravira.afis.imagecontainer.LogFunc;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 SDKWrapper is wrapping the imported native function from dermalogimagecontainer.so(.dll) to simplify access
 on any imported function. Wrapping every function like DICDoSomething(DICHANDLE handle, params) to
 GenerateException(DICDoSomething(handle.getHandle()), params) simplifies function calls since Errors are handled
 by Exceptions and not by testing the return of every function.

 This class also initializes dermalogimagecontainer using DICInitialize.
 */
public class SDKWrapper {
    /**
     * Fair semaphore with one permit, guarding the one-time DICInitialize in INSTANCE(). It is not
     * reentrant, so nothing called while it is held may call INSTANCE().
     */
    public static Semaphore semaphore = new Semaphore(1, true);
    public static boolean bInitialized = false;
    public static SDKInterface INSTANCE;

    static {
        // Any other OS makes class initialization fail with UnsatisfiedLinkError, and later uses
        // of the class fail as well.
        switch (Platform.getOSType()) {
            case Platform.WINDOWS:
                INSTANCE = (SDKInterface)Native.loadLibrary("dermalogimagecontainer", SDKInterface.Std.class);
                break;
            case Platform.LINUX:
                INSTANCE = (SDKInterface)Native.loadLibrary("dermalogimagecontainer", SDKInterface.Cdecl.class);
                break;
            case Platform.ANDROID:
                // The library name carries the bitness, for example
                // "dermalogimagecontainer.clang.android.Release.64" in a 64-bit process.
                String architecture = Platform.is64Bit() ? "64" : "32";
                Map<String, Object> options = new HashMap<String, Object>();
                // Needed so that DICSetContext and DICSetLicense can receive an android Context
                // object.
                options.put(Library.OPTION_ALLOW_OBJECTS, true);
                System.loadLibrary("dermalogimagecontainer.clang.android.Release." + architecture);
                INSTANCE = (SDKInterface)Native.loadLibrary("dermalogimagecontainer.clang.android.Release." + architecture, SDKInterface.Cdecl.class, options);
                break;
            default:
                throw new UnsatisfiedLinkError("Can't detect OS");
        }
    }

    /**
     * Generate exception out of error
     * @param object the object who sent the request
     * @param errorCode the result of the request
     * @throws DICException
     */
    public static void GenerateException(final Object object, final ErrorCode errorCode) {
        if (errorCode != ErrorCode.SUCCESS) {
            System.err.println("Error " + errorCode + " in " + (object != null ? object.toString() : "BraviraImageContainer"));
            String hint = "";
            // Only on Android does a missing licence get a hint about setting the context.
            if (Platform.getOSType() == Platform.ANDROID && errorCode == ErrorCode.ERROR_NO_LICENCE)
            {
                hint = "\n(dermalogimagecontainer.Android.SetContext(...) must be called prior any object instanciation.)";
            }
            // INSTANCE_PROTECT is used because this can run inside INSTANCE() while the semaphore
            // is held. Calling INSTANCE() here would block the same thread.
            throw sneakyThrow(new DICException(errorCode, INSTANCE_PROTECT().DICGetLastErrorMessageA() + hint));
        }
    }

    /**
     * Generate exception out of error.
     * The native result is converted to an ErrorCode first.
     * @param object the object who sent the request
     * @param errorCode the result of the request
     * @throws DICException
     */
    public static void GenerateException(Object object, NativeLong errorCode) {
        GenerateException(object, ErrorCode.fromInt(errorCode.intValue()));
    }


    /**
     * accessor to native function calls in dermalogimagecontainer.
     * On first use the library is initialized using DICInitialize.
     *
     * @return this is a direct Instance of the native Library
     */
    public static SDKInterface INSTANCE() {
        try {
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                throw new DICException(ErrorCode.ERROR_INTERNAL, "An error occurred during DICInitialize");
            }
            try {
                if (bInitialized == false) {
                    GenerateException(null, INSTANCE.DICInitialize(""));
                    LogFunc.RegisterListener(null);
                    bInitialized = true;
                }
            } finally {
                // Released only by the thread that acquired the permit.
                semaphore.release();
            }
            return INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * accessor to native function calls in dermalogimagecontainer without initialization.
     *
     * @return this is a direct Instance of the native Library
     */
    public static SDKInterface INSTANCE_PROTECT() {
        return INSTANCE;
    }

    /**
     * Uses the field directly, without DICInitialize, so the context can be set before the first
     * INSTANCE() call. SetLicense does the same.
     */
    public static void SetContext(Context context) {
        if (INSTANCE != null)
            INSTANCE.DICSetContext(context);
    }

    public static void SetLicense(byte[] buf, Context context) {
        if (INSTANCE != null) {
            SDKInterface.size_t size = new SDKInterface.size_t(0);
            // A null buffer is passed with size 0.
            if (buf != null)
                size = new SDKInterface.size_t(buf.length);
            INSTANCE.DICSetLicense(buf, size, context);
        }
    }

    /**
     * A missing library is ignored.
     */
    public static void loadLibraryOptional(String libraryName) {
        try {
            System.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError e) {
            // do nothing
        }
    }

    /**
     rethrows any Throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable leaves unchanged. "throw sneakyThrow(t)" lets
        // checked exceptions leave methods that declare none.
        throw (T) thrown;
    }
}
