/*
 * Holds three flags and four strings and extends o.MfaVerification. It can copy itself field by
 * field, and toJsonObject builds an org.json object using the same seven keys as the LoganSquare
 * mapper.
 */
package com.ixverix.android.dunkindonuts.data;

import o.HandledExceptionReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class MFAVerification extends o.MfaVerification implements Cloneable{

	private String deviceId;
	private boolean emailVerified;
	private boolean phoneVerified;
	private String sessionId;
	private boolean trustedDevice;
	private String type;
	private String verificationMode;

	public MFAVerification(){
	}

	/**
	 * super.clone() copies this class's primitive and String fields by reference, so the copy
	 * shares only immutable values. A CloneNotSupportedException is rethrown as an AssertionError
	 * so callers need no catch.
	 */
	@Override
	public MFAVerification copy() {
		try {
			return (MFAVerification) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Delegates to copy, so both routes give the same shallow copy.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	public JSONObject toJsonObject() {
		final JSONObject jsonOut = new JSONObject();
		try {
			// In org.json a null value removes the key, so null strings are absent from the result
			// while the flags are always present.
			jsonOut.put("deviceId", deviceId);
			jsonOut.put("emailVerified", emailVerified);
			jsonOut.put("phoneVerified", phoneVerified);
			jsonOut.put("sessionId", sessionId);
			jsonOut.put("trustedDevice", trustedDevice);
			jsonOut.put("type", type);
			jsonOut.put("verificationMode", verificationMode);
		} catch (JSONException e) {
			// A JSONException is handed to HandledExceptionReporter.RequestMethod, and the object
			// built so far is still returned.
			HandledExceptionReporter.RequestMethod(e);
		}
		return jsonOut;
	}

	public boolean isEmailVerified() {
		return emailVerified;
	}

	public boolean isPhoneVerified() {
		return phoneVerified;
	}

	public void setVerificationMode(String verificationMode) {
		this.verificationMode = verificationMode;
	}

	public void setTrustedDevice(boolean trustedDevice) {
		this.trustedDevice = trustedDevice;
	}

	public void setEmailVerified(boolean emailVerified) {
		this.emailVerified = emailVerified;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getType() {
		return type;
	}

	public void setPhoneVerified(boolean phoneVerified) {
		this.phoneVerified = phoneVerified;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVerificationMode() {
		return verificationMode;
	}

	public String getSessionId() {
		return sessionId;
	}

	public boolean isTrustedDevice() {
		return trustedDevice;
	}

	public String getDeviceId() {
		return deviceId;
	}
}
