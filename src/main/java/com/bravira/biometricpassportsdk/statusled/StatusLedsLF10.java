package com.bravira.biometricpassportsdk.statusled;

import com.bravira.biometricpassportsdk.enums.StatusLedName;

public class StatusLedsLF10 extends StatusLeds {

    /**
     * Ten finger LEDs followed by Status and Roll. The order must match the StatusLedName
     * declaration order for the binary search to work, and it sets the index of each LED's colour
     * byte.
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
            StatusLedName.Left_Little,
            // extra status and roll LEDs
            StatusLedName.Status,
            StatusLedName.Roll,
    };

    public StatusLedsLF10() {
        super(new byte[statusLedNames.length], statusLedNames);
    }

    /**
     * The array is used directly and must hold exactly twelve entries, or the base constructor
     * throws IllegalArgumentException.
     */
    public StatusLedsLF10(byte[] leds) {
        super(leds, statusLedNames);
    }

}
