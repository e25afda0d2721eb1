package com.bravira.common.exception;

public class LicenseException extends BraviraException {

	public static final long serialVersionUID = 4328751863292331779L;

	/** 
	 * Constructor for LicenseException.
	 * @param code the error code
	 * @param message the error message
	 */
	public LicenseException(int code, String message) {
		// Passes code and message unchanged to the BraviraException constructor.
		super(code, message);
	}	
}
