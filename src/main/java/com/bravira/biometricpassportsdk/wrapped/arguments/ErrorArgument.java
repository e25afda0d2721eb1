/*
 * Wraps a native error callback struct and exposes its message and return code, which toString
 * prints together.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.structs.CbDataError;

public class ErrorArgument extends EventArgument {

    public final CbDataError error;

    public ErrorArgument(CbDataError error) {
        super(CallbackEventDataType.ERROR);
        this.error = error;
    }

    public String getMessage() {
        return error.message;
    }

    public long getReturnCode() {
        return error.returnCode.longValue();
    }

    @Override
    public String toString() {
        // Prints as ErrorArgument(code : message), with the return code widened to long.
        return ErrorArgument.class.getSimpleName() + "(" + getReturnCode() + " : " + getMessage() + ")";
    }
}
