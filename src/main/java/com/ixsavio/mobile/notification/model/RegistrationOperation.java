/*
 * Carries the outcome of a background registration: either a result, or an error flag with the
 * exception to raise. The registration service throws the exception when isError is true and
 * otherwise returns the result, so the result-only constructor always marks success.
 */
package com.ixsavio.mobile.notification.model;

import com.ixsavio.mobile.EpsilonRegistrationException;

public class RegistrationOperation {
	private EpsilonRegistrationException exception;
	private boolean error = false;
	private RegistrationResult result;

	public RegistrationOperation(RegistrationResult result) {
		this.result = result;
		this.error = false;
		this.exception = null;
	}

	public RegistrationOperation(boolean error, EpsilonRegistrationException exception) {
		this.error = error;
		this.exception = exception;
		this.result = null;
	}

	public RegistrationOperation(boolean error, EpsilonRegistrationException exception,
								 RegistrationResult result) {
		this.error = error;
		this.exception = exception;
		this.result = result;
	}

	public EpsilonRegistrationException getException() {
		return exception;
	}

	public boolean isError() {
		return error;
	}

	public RegistrationResult getResult() {
		return result;
	}
}
