package com.bravira.biometricpassportsdk.enums;

/**
 * Both lookups throw IllegalArgumentException naming the value and the enum type; they never
 * return null.
 */
public class Finder {
    /**
     * Returns an enum value for the given {@code ordinalValue}. The ordinal of the enum value must match the given value.
     * 
     */
    public static <T> T findByIndex(int ordinalValue, T[] values)
    {
        try
        {
            // Negative indices also reach the catch, because ArrayIndexOutOfBoundsException
            // extends IndexOutOfBoundsException.
            return values[ordinalValue];
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new IllegalArgumentException(String.format("The given value(%1$s) is unknown to %2$s", ordinalValue, values[0].getClass().getSimpleName()), e);
        }
    }

    /**
     * Returns an enum value for the given {@code value}. The enum value must implement the interface {@link OrdinalValue}.
     * The {@code value} field of the enum value must match the given value.
     * 
     */
    public static <T extends OrdinalValue> T findByValue(int value, T[] values)
    {
        // The first match wins, so a duplicated value resolves to the earlier constant.
        for (T enumValue : values)
        {
            if (value == enumValue.getValue())
            {
                return enumValue;
            }
        }

        throw new IllegalArgumentException(String.format("The given value(%1$s) is unknown to %2$s", value, values[0].getClass().getSimpleName()));
    }
}
