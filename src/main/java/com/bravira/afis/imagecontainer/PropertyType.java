package com.bravira.afis.imagecontainer;

/**
* Type of a property in the generic property container
*/
public enum PropertyType {
	
	/**
	* property is of type long
	*/
	eLong(0),
	/**
	* property is of type double
	*/
	eDouble(1),
	/**
	* property is of type string
	*/
	eString(2),
	/**
	* property is of type enum
	*/
	eEnum(3),
	/**
	* property is of type blob
	*/
	eBlob(4),
	/**
	* property is of type handle
	*/
	eHandle(5),
	/**
	* property is of type pointer
	*/
	ePointer(6),
	;

	public  int valuePropertyType;

	private PropertyType(int value){
		valuePropertyType =  value;
	}

	/**
	 * Unknown codes return the first constant, eLong, so an unrecognised native type reads as a
	 * long.
	 */
	static  public PropertyType fromValue(int value)  {
		for (PropertyType in : values()) {
			if (in.equals(value)) {
				return in;
			}
		}
		return values()[0];
	}

	public boolean equals(int other){
		return valuePropertyType == other ;
	}
	
	public int getValue() {
		return valuePropertyType;
	}
	
}
