/*
 * Holds a payment method's description, type, info and tokenization data as a plain mutable bean;
 * the Gson key names match the keys its LoganSquare mapper reads and writes, so both libraries use
 * the same JSON keys.
 */
package com.ixverix.android.dunkindonuts.data;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodData{	
	
	@SerializedName("description")
	private String description;

	@SerializedName("info")
	private Info info;

	@SerializedName("type")
	private String type;

	@SerializedName("tokenizationData")
	private TokenizationData tokenizationData;

	public String getDescription(){
		return description;
	}

	public Info getInfo(){
		return info;
	}

	public void setInfo(Info info) {
		this.info = info;
	}

	public void setType(String type) {
		this.type = type;
	}

	public TokenizationData getTokenizationData(){
		return tokenizationData;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
 	public String toString(){
		// Nested values print through their own toString, and null fields print as the text null
		// inside the quotes.
		return 
			"PaymentMethodData{" + 
			"description = '" + description + '\'' + 			
			",tokenizationData = '" + tokenizationData + '\'' + 
			",type = '" + type + '\'' + 
			",info = '" + info + '\'' + 
			"}";
		}

	public String getType() {
		return type;
	}

	public void setTokenizationData(TokenizationData tokenizationData) {
		this.tokenizationData = tokenizationData;
	}
}
