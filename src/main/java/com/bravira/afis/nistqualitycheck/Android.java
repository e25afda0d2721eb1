package com.bravira.afis.nistqualitycheck;

import android.content.Context;

import com.bravira.afis.nistqualitycheck.internal.SDKWrapper;

public class Android {
    public static void SetContext(Context context) {
        // When INSTANCE_PROTECT() returns null, this call does nothing at all.
        if (SDKWrapper.INSTANCE_PROTECT() != null) {
            SDKWrapper.INSTANCE_PROTECT().NistQualityCheckSetContext(context);
            // A null context is still forwarded to the native layer above. Only the native library
            // directory property is skipped.
            if (null != context) {
                String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
                System.setProperty("BRAVIRA_NATIVE_LIBRARY_DIR", nativeLibraryDir);
            }
        }
    }

    /**
     * Set a licence of the software.
     *
     * @param  license   A byte array which contains the licence of the software.
     * @param  context   The application context.
     */
    public static void SetLicense(byte[] license, Context context)  {
        SDKWrapper.SetLicense(license, context);
    }
}
