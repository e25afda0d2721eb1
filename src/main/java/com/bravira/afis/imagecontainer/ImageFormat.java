/*
 * Maps native image format codes to enum constants; fromValue returns Unknown for any unmatched
 * code, and equals(int) compares against the raw code.
 */
package com.bravira.afis.imagecontainer;

public enum ImageFormat {
	
	Unknown(0),
	BMP(1),
	Jpeg(2),
	Jpeg2000File(3),
	Jpeg2000Codestream(4),
	PNG(5),
	WSQ(6),
	;

	public  int valueImageFormat;

	private ImageFormat(int value){
		valueImageFormat =  value;
	}

	static  public ImageFormat fromValue(int value)  {
		for (ImageFormat in : values()) {
			if (in.equals(value)) {
				return in;
			}
		}
		return values()[0];
	}

	public boolean equals(int other){
		return valueImageFormat == other ;
	}
	
	public int getValue() {
		return valueImageFormat;
	}
	
}
