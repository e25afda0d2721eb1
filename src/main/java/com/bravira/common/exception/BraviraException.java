package com.bravira.common.exception;

/**
 * Base of the SDK's exceptions: an error code (see ErrorCodes) with its text. Unchecked, as the
 * SDK's calls declare none.
 */
public class BraviraException extends RuntimeException {

	public static final long serialVersionUID = 1L;

	public final int errorCode;

	public BraviraException(int code, String message) {
		super(message);
		this.errorCode = code;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
