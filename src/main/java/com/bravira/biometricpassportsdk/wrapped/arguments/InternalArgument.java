/*
 * Wraps an internal-data callback, copying the native payload into a Java byte array when the
 * object is constructed.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.structs.CbData;

public class InternalArgument extends EventArgument {

    public final CbData internal;

    public byte[] data;

    public InternalArgument(CbData internal) {
        super(CallbackEventDataType.INTERNAL_DATA);
        this.internal = internal;
        // Reads exactly size bytes from offset 0 of the native buffer. getInternalData then
        // returns that Java array, not a view of native memory.
        this.data = this.internal.data.getByteArray(0, this.internal.size.intValue());
    }

    public byte[] getInternalData() {
        return data;
    }

    public long getReturnCode() {
        return internal.returnCode.longValue();
    }
}
