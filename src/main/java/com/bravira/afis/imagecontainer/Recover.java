/*
 * A three-state switch of Off, On and Default; fromValue maps any code outside 0 to 2, such as 7,
 * to Off.
 */
package com.bravira.afis.imagecontainer;

public enum Recover {
	
	Off(0),
	On(1),
	Default(2),
	;

	public  int valueRecover;

	private Recover(int value){
		valueRecover =  value;
	}

	static  public Recover fromValue(int value)  {
		for (Recover in : values()) {
			if (in.equals(value)) {
				return in;
			}
		}
		return values()[0];
	}

	public boolean equals(int other){
		return valueRecover == other ;
	}
	
	public int getValue() {
		return valueRecover;
	}
	
}
