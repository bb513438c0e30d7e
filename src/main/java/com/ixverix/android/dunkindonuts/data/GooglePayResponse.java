/*
 * Holds a parsed payment response made of two API version numbers, an email and a nested
 * PaymentMethodData. The @SerializedName keys serve Gson, while
 * GooglePayResponse$$JsonObjectMapper spells the same keys by hand, so renaming a key means
 * changing both places.
 */
package com.ixverix.android.dunkindonuts.data;

import com.google.gson.annotations.SerializedName;

public class GooglePayResponse{

	@SerializedName("apiVersion")
	private int apiVersion;

	@SerializedName("paymentMethodData")
	private PaymentMethodData paymentMethodData;

	@SerializedName("apiVersionMinor")
	private int apiVersionMinor;

	@SerializedName("email")
	private String email;

	/**
	 * Prints every field with apiVersionMinor first and each value in quotes; a missing
	 * paymentMethodData or email shows as null.
	 */
	@Override
 	public String toString(){
		return 
			"GooglePayResponse{" + 
			"apiVersionMinor = '" + apiVersionMinor + '\'' + 
			",apiVersion = '" + apiVersion + '\'' + 
			",paymentMethodData = '" + paymentMethodData + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}

	public PaymentMethodData getPaymentMethodData(){
		return paymentMethodData;
	}

	public void setApiVersion(int apiVersion){
		this.apiVersion = apiVersion;
	}

	public int getApiVersionMinor(){
		return apiVersionMinor;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public int getApiVersion(){
		return apiVersion;
	}

	public void setPaymentMethodData(PaymentMethodData paymentMethodData){
		this.paymentMethodData = paymentMethodData;
	}

	public String getEmail(){
		return email;
	}

	public void setApiVersionMinor(int apiVersionMinor){
		this.apiVersionMinor = apiVersionMinor;
	}
}
