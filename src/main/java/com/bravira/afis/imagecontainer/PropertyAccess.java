package com.bravira.afis.imagecontainer;

/**
* Bit mask that defines if the Property can be get, set, or get and set
*/
public enum PropertyAccess {
	
	/**
	* no Access
	*/
	eNone(0),
	/**
	* write only
	*/
	eIn(1),
	/**
	* read only
	*/
	eOut(2),
	/**
	* read write
	*/
	eInOut(3),
	;

	public  int valuePropertyAccess;

	private PropertyAccess(int value){
		valuePropertyAccess =  value;
	}

	/**
	 * eInOut equals eIn | eOut, but only exact codes match here. Codes above 3 return eNone.
	 */
	static  public PropertyAccess fromValue(int value)  {
		for (PropertyAccess in : values()) {
			if (in.equals(value)) {
				return in;
			}
		}
		return values()[0];
	}

	public boolean equals(int other){
		return valuePropertyAccess == other ;
	}
	
	public int getValue() {
		return valuePropertyAccess;
	}
	
}
