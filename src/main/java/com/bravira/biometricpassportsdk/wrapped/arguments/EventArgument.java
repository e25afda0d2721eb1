/*
 * Base for the callback argument wrappers: each subclass passes its fixed event type to this
 * constructor.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;

public class EventArgument {

    public final CallbackEventDataType dataType;

    public EventArgument(CallbackEventDataType dataType) {
        this.dataType = dataType;
    }

    public CallbackEventDataType getDataType() {
        return dataType;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass without its own toString prints, for example,
        // RollInfoArgument(FP_ROLLINFO).
        return getClass().getSimpleName() + "(" + dataType.name() + ")";
    }
}
