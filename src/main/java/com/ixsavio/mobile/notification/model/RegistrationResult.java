/*
 * Holds the device token and ARN produced by registration; the service rejects it when either is
 * null or empty.
 */
package com.ixsavio.mobile.notification.model;

public class RegistrationResult {

	private String deviceToken;
	private String deviceArn;

	public RegistrationResult(String deviceToken, String deviceArn) {
		this.deviceToken = deviceToken;
		this.deviceArn = deviceArn;
	}

	public String getDeviceArn() {
		return deviceArn;
	}

	public String getDeviceToken() {
		return deviceToken;
	}
}
