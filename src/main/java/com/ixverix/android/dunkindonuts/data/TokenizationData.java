/*
 * Plain bean for a token string and its type; the Gson names match the keys that
 * TokenizationData's JSON mapper uses.
 */
package com.ixverix.android.dunkindonuts.data;

import com.google.gson.annotations.SerializedName;

public class TokenizationData{

	@SerializedName("type")
	private String type;

	@SerializedName("token")
	private String token;

	public String getToken(){
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getType(){
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
 	public String toString(){
		// Null fields show as null inside the quotes.
		return 
			"TokenizationData{" + 
			"type = '" + type + '\'' + 
			",token = '" + token + '\'' + 
			"}";
		}
}
