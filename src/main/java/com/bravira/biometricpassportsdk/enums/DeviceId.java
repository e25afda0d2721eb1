package com.bravira.biometricpassportsdk.enums;

/**
 * <p>
 * ID which can be used to identify the biometric devices
 * </p>
 *
 * @see JniBioCaptureDevice#getDeviceId
 * @see JniBioCaptureEnumerator#DBC_ENUM_DEFAULT_FLAGS
 *
 */
public enum DeviceId implements OrdinalValue {
    /**
     * Zero maps to ALL rather than to a single device. The other constants carry fixed identifiers
     * that are matched by exact value.
     */
    ALL(0),

    /** Indicates a BRAVIRA LF10 fingerprint scanner */
    LF10(532283409),
    /** Indicates a BRAVIRA VF1 fingerprint scanner */
    VF1(532283441),
    /** Indicates a BRAVIRA ZF1 fingerprint scanner */
    ZF1(532283431),
    /** Indicates a BRAVIRA ZF1E fingerprint scanner */
    ZF1E(532283428),
    /** Indicates a BRAVIRA ZF2 fingerprint scanner */
    ZF2(532283410),

    /** Indicates a BRAVIRA XF9 ePassport scanner */
    XF9(532283488),

    /** Indicates a 3M cogent F1 fingerprint scanner */
    F1(532283411),

    /** Indicates a BRAVIRA LF1 fingerprint scanner */
    LF1(532283429),

    /** Indicates a IRISYS PALM3 (palm) */
    PALM3(398001409),

    /** Indicates a BRAVIRA TF1 Touchless Fingerprint Scanner */
    TF1(532283442),

    /** Indicates a BRAVIRA TF10 Touchless Fingerprint Scanner */
    TF10(532283444),

    /** Indicates a BRAVIRA ZF10 fingerprint scanner */
    ZF10(532283430),

    /** Indicates a BRAVIRA TF1Plus Touchless Fingerprint Scanner */
    TF1Plus(532283445);

    public final int value;

    DeviceId(int value) {
        this.value = value;
    }

    /**
     * Linear search by identifier, so constant order does not matter. If two constants shared a
     * value, only the earlier one would ever be returned. An unknown identifier throws
     * IllegalArgumentException.
     */
    public static DeviceId fromInteger(int deviceId) {
        return Finder.findByValue(deviceId, DeviceId.values());
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
