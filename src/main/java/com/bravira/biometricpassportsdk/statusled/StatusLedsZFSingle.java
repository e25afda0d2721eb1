/*
 * Single status LED layout; setting a colour by finger position throws, since only Status can be
 * found.
 */
package com.bravira.biometricpassportsdk.statusled;

import com.bravira.biometricpassportsdk.enums.StatusLedName;

public class StatusLedsZFSingle extends StatusLeds {

    public StatusLedsZFSingle() {
        super(new byte[1], new StatusLedName[] { StatusLedName.Status });
    }

    public StatusLedsZFSingle(byte[] leds) {
        super(leds, new StatusLedName[] { StatusLedName.Status });
    }

}
