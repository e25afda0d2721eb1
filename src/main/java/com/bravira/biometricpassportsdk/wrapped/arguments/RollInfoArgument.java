/*
 * Wraps a native roll-info callback struct. Apart from the struct itself, which is public, it
 * exposes only the return code, widened to long.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.structs.CbDataRollInfo;

public class RollInfoArgument extends EventArgument {

    public final CbDataRollInfo rollInfo;

    public RollInfoArgument(CbDataRollInfo rollInfo) {
        super(CallbackEventDataType.FP_ROLLINFO);
        this.rollInfo = rollInfo;
    }

    public long getReturnCode() {
        return rollInfo.returnCode.longValue();
    }
}
