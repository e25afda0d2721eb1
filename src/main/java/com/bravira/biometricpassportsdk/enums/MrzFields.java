/*
 * Names MRZ fields by string keys; fromString compares the given key with each constant's value
 * using exact, case-sensitive equals, returns the first match and otherwise throws
 * IllegalArgumentException.
 */
package com.bravira.biometricpassportsdk.enums;

/**
 * @see DBPCDOCUMENT_MRZ_FIELDS_T
 *
 */
public enum MrzFields
{
	CHECK_DIGITS("CheckDigits"),

    DATE_OF_BIRTH("DOB"),

    DATE_OF_EXPIRY("DOE"),

    DOCUMENT_CODE("DocumentCode"),

	DOCUMENT_NUMBER("DocumentNumber"),

	GENDER("Gender"),

	GIVEN_NAMES("GivenNames"),

    ISSUING_STATE("IssuingState"),

    LINES("Lines"),

	LINE_1("Line1"),

	LINE_2("Line2"),

    LINE_3("Line3"),

	NATIONALITY("Nationality"),

    PRETTY("Pretty"),

    RAW("Raw"),

	SURNAME("SurName"),

	TYPE("Type"),

	/** see PARSER_OPTION_FAULT_TOLERANT_PARSING */
    PARSE_FAULT_TOLERANT("ParseFaultTolerant");

	public final String value;

	private MrzFields(String value)
	{
		this.value = value;
	}

	public final static MrzFields fromString(String field)
	{
	    for (MrzFields mrzField : MrzFields.values())
	    {
	        // Calling equals on the stored value rather than on the argument means a null field
	        // matches nothing and ends in the exception, not a NullPointerException.
	        if (mrzField.getValue().equals(field))
	        {
	            return mrzField;
	        }
	    }

		throw new IllegalArgumentException(String.format("The given value(%1$s) is unknown to %2$s", field, MrzFields.class.getSimpleName()));
	}

	public String getValue()
	{
		return this.value;
	}
}
