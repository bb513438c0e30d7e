/*
 * Wraps the customer data for a registration; a null map becomes an empty one, so isValid is false
 * for both. The service also requires the customerKey entry before registering.
 */
package com.ixsavio.mobile.notification.model;

import com.ixsavio.mobile.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class RegistrationRequest {

	public static final String CUSTOMERKEY = "customerKey";

	private Map<String, String> customerData;

	public RegistrationRequest(Map<String, String> customerData) {
		if (customerData != null) {
			this.customerData = customerData;
		} else {
			this.customerData = new HashMap<>();
		}
	}

	public Map<String, String> getCustomerData() {
		return customerData;
	}

	@Override
	public String toString() {
		return "[customerData: " + JsonUtil.toJSON(customerData) + " ]";
	}

	public boolean isValid() {
		return !customerData.isEmpty();
	}
}
