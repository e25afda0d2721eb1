/*
 * Log severity codes 0 to 3, matching the cases LogToSLF4J handles; fromValue turns any other code
 * into LogError, the first constant.
 */
package com.bravira.afis.imagecontainer;

public enum LogLevel {
	
	LogError(0),
	LogWarning(1),
	LogInfo(2),
	LogDebug(3),
	;

	public  int valueLogLevel;

	private LogLevel(int value){
		valueLogLevel =  value;
	}

	static  public LogLevel fromValue(int value)  {
		for (LogLevel in : values()) {
			if (in.equals(value)) {
				return in;
			}
		}
		return values()[0];
	}

	public boolean equals(int other){
		return valueLogLevel == other ;
	}
	
	public int getValue() {
		return valueLogLevel;
	}
	
}
