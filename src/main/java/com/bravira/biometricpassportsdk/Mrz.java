/*
 * Handle over a native MRZ object created by DBPCreateMRZHandle. setMrz passes MRZ text to native
 * code, and getMrzField reads one field back through the property interface, keyed by the enum's
 * string value.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.biometricpassportsdk.enums.MrzFields;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.PointerByReference;

public class Mrz extends Handle<Void> {

    @Override
    public NativeLong callNativeCreate(PointerByReference handle) {
        return nativeLib.DBPCreateMRZHandle(handle);
    }

    /**
     * Wrapper method for getPropertyA: pass mrz fields enum instead of string
     */
    public String getMrzField(MrzFields mrzField) {
        return getPropertyA(mrzField.getValue());
    }

    public void setMrz(String mrzLine) {
        final NativeLong result = nativeLib.DBPSetMRZ(getPointer(), mrzLine);
        BaseSdk.generateException(result);
    }
}
