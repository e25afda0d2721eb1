/*
 * Carries a nonzero native status code and its description; generateException raises it for every
 * failed call.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.common.exception.BraviraException;

public class BiometricPassportException extends BraviraException{

	public BiometricPassportException(int errCode, String errorDescription) {
		super(errCode, errorDescription);
	}	
		
}
