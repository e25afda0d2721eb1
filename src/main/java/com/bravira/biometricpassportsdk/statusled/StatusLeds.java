/*
 * Holds one colour byte per status LED of a scanner model, together with the LED names in the same
 * order. The factory picks a subclass by device id, and callers set colours by array index, by LED
 * name or by finger position. toArray returns the live array. fill adopts the caller's array
 * without copying it, so later writes go straight into that array.
 */
package com.bravira.biometricpassportsdk.statusled;

import com.bravira.biometricpassportsdk.enums.DeviceId;
import com.bravira.biometricpassportsdk.enums.NistFingerPosition;
import com.bravira.biometricpassportsdk.enums.StatusLedColor;
import com.bravira.biometricpassportsdk.enums.StatusLedName;

import java.util.Arrays;

public class StatusLeds {

    public byte[] statusLeds;
    public StatusLedName[] statusLedsNames;

    public StatusLeds(byte[] statusLeds, StatusLedName[] statusLedsNames) {
        if (statusLeds == null) throw new NullPointerException("statusLeds must not be null");
        if (statusLedsNames == null) throw new NullPointerException("statusLedsNames must not be null");
        // The byte array and the name array must have the same length, since the index of a name
        // is also the index of its colour byte.
        if (statusLeds.length != statusLedsNames.length) throw new IllegalArgumentException("statusLeds.length does not match");
        this.statusLeds = statusLeds;
        this.statusLedsNames = statusLedsNames;
    }

    /**
     * The array passed in must match the model's LED count, or fill throws
     * IllegalArgumentException.
     */
    public static StatusLeds create(DeviceId deviceId, byte[] leds) {
        StatusLeds statusLeds = create(deviceId);
        statusLeds.fill(leds);
        return statusLeds;
    }

    public static StatusLeds create(DeviceId deviceId) {
        // Switching on a null deviceId throws NullPointerException. ZF1, ZF2 and F1 share the
        // single-LED layout.
        switch (deviceId) {
            case LF10:
                return new StatusLedsLF10();
            case ZF1:
            case ZF2:
            case F1:
                return new StatusLedsZFSingle();
            case ZF10:
                return new StatusLedsZF10();
            default:
                throw new UnsupportedOperationException("getStatusLeds not supported for deviceId " + deviceId);
        }
    }

    public void clear() {
        Arrays.fill(statusLeds, (byte) 0);
    }

    /**
     * Keeps the caller's array itself, so clear and setColor afterwards change that array too.
     */
    public void fill(byte[] leds) {
        if (leds.length != statusLedsNames.length) throw new IllegalArgumentException("leds.length does not match");
        this.statusLeds = leds;
    }

    public int getCount() {
        return statusLeds.length;
    }

    public int getStatusLedIndex(StatusLedName ledName) {
        // Binary search finds a name only if statusLedsNames is sorted in the enum's declaration
        // order. A missing name makes it return a negative value, which is turned into
        // IllegalArgumentException.
        int index = Arrays.binarySearch(statusLedsNames, ledName);
        if (index < 0) throw new IllegalArgumentException("StatusLedName not supported: " + ledName);
        return index;
    }

    public StatusLedName[] getStatusLedNames() {
        return statusLedsNames;
    }

    public void setColor(int index, int color) {
        // Only the low 8 bits of color are stored; an index outside the LED count throws
        // ArrayIndexOutOfBoundsException.
        statusLeds[index] = (byte) color;
    }

    public void setColor(int index, StatusLedColor color) {
        setColor(index, color.getValue());
    }

    public void setColor(NistFingerPosition finger, int color) {
        switch (finger) {
            case RIGHT_THUMB: case RIGHT_INDEX: case RIGHT_MIDDLE: case RIGHT_RING: case RIGHT_LITTLE:
            case LEFT_THUMB: case LEFT_INDEX: case LEFT_MIDDLE: case LEFT_RING: case LEFT_LITTLE:
                // The finger's numeric value minus one is converted to an LED name, which must
                // then be present in this model's name array. On the single-LED model this lookup
                // throws.
                setColor(getStatusLedIndex(StatusLedName.fromInteger(finger.getValue() - 1)), color);
                break;
            default:
                throw new IllegalArgumentException("NistFingerPosition not supported: " + finger);
        }
    }

    public void setColor(NistFingerPosition finger, StatusLedColor color) {
        setColor(finger, color.getValue());
    }

    public void setColor(StatusLedName statusLedName, int color) {
        setColor(getStatusLedIndex(statusLedName), color);
    }

    public void setColor(StatusLedName statusLedName, StatusLedColor color) {
        setColor(statusLedName, color.getValue());
    }

    public byte[] toArray() {
        return statusLeds;
    }

}
