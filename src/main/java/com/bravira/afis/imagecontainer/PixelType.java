/*
 * Pixel sample type codes read and written through RawImage's Type property. fromValue returns the
 * first constant, Float32, for any unmatched code such as 0x03, not Invalid.
 */
package com.bravira.afis.imagecontainer;

public enum PixelType {
	
	Float32(0xC4),
	Float64(0xC8),
	UInt8(0x1),
	Int8(0x81),
	UInt16(0x2),
	Int16(0x82),
	UInt32(0x4),
	Int32(0x84),
	Invalid(0xFF),
	;

	public  int valuePixelType;

	private PixelType(int value){
		valuePixelType =  value;
	}

	static  public PixelType fromValue(int value)  {
		for (PixelType in : values()) {
			if (in.equals(value)) {
				return in;
			}
		}
		return values()[0];
	}

	public boolean equals(int other){
		return valuePixelType == other ;
	}
	
	public int getValue() {
		return valuePixelType;
	}
	
}
