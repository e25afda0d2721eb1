package com.bravira.afis.nistqualitycheck;

/**
 * Log levels for the log function.
 */
public enum LogLevel {
    /** Error only*/
    LogError(0),
    /** Warnings and errors*/
    LogWarning(1),
    /** Info, warnings and errors */
    LogInfo(2),
    /** Debug, info, warnings and errors */
    LogDebug(3);
    public int valueLogLevel;

    LogLevel(int value){
        valueLogLevel=value;
    }

    /**
     * Linear search by numeric value. An unknown value falls back to LogError, the first constant.
     */
    public static LogLevel fromValue(int value){
        LogLevel[] list =LogLevel.values();
        for (int i=0;i < list.length; i++){
            if(list[i].equals(value)) return list[i];
        }
        return LogLevel.values()[0];
    }

    /**
     * Overloads equals with an int argument rather than overriding equals(Object).
     */
    public boolean equals(int value){
        return this.valueLogLevel == value;
    }

    public int getValue() {
        return valueLogLevel;
    }
}
