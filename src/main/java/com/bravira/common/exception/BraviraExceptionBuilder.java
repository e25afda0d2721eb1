package com.bravira.common.exception;

public abstract class BraviraExceptionBuilder {
	
	/** the exception to create */
	public BraviraException exception;
	
	/**
	 * Implementations must assign exception; until then getException returns null.
	 */
	public abstract void createException(int code);
	
	/**
	 * Return created exception.
	 *   
	 * @return {@link BraviraException}
	 */
	public BraviraException getException() {
		return exception;
	}
	
}
