package com.bravira.biometricpassportsdk.statusled;

import com.bravira.biometricpassportsdk.enums.StatusLedName;

public class StatusLedsZF10 extends StatusLeds {

    /**
     * Only the ten finger LEDs are listed, so setting a colour by StatusLedName.Status or Roll on
     * this model throws IllegalArgumentException.
     */
    public static final StatusLedName[] statusLedNames = {
            StatusLedName.Right_Thumb,
            StatusLedName.Right_Index,
            StatusLedName.Right_Middle,
            StatusLedName.Right_Ring,
            StatusLedName.Right_Little,
            StatusLedName.Left_Thumb,
            StatusLedName.Left_Index,
            StatusLedName.Left_Middle,
            StatusLedName.Left_Ring,
            StatusLedName.Left_Little
    };

    public StatusLedsZF10() {
        super(new byte[statusLedNames.length], statusLedNames);
    }

    /**
     * leds must have exactly ten entries; the array is used without copying.
     */
    public StatusLedsZF10(byte[] leds) {
        super(leds, statusLedNames);
    }

}
