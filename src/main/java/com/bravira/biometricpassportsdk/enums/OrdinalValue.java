package com.bravira.biometricpassportsdk.enums;

/**
 * Lets Finder.findByValue match an enum's explicit code instead of its ordinal.
 */
public interface OrdinalValue {
    /**
     * @return Returns the ordinal value.
     */
    int getValue();
}
