/*
 * Pixel layout codes used by RawImage; the codes jump from 3 to 8. fromValue scans the constants
 * and maps any unmatched code, such as 5, to None.
 */
package com.bravira.afis.imagecontainer;

public enum PixelFormat {
	
	None(0),
	Gray(1),
	BGR(2),
	BGRA(3),
	Spectrum(8),
	;

	public  int valuePixelFormat;

	private PixelFormat(int value){
		valuePixelFormat =  value;
	}

	static  public PixelFormat fromValue(int value)  {
		for (PixelFormat in : values()) {
			if (in.equals(value)) {
				return in;
			}
		}
		return values()[0];
	}

	public boolean equals(int other){
		return valuePixelFormat == other ;
	}
	
	public int getValue() {
		return valuePixelFormat;
	}
	
}
