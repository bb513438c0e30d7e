/*
 * Holds a nested BillingAddress and three strings, cardNetwork, cardDetails and tokenId. Either
 * the Info mapper or Gson sets them; Gson uses the @SerializedName keys, which match the keys the
 * mapper uses.
 */
package com.ixverix.android.dunkindonuts.data;

import com.google.gson.annotations.SerializedName;

public class Info{

	@SerializedName("billingAddress")
	private BillingAddress billingAddress;

	@SerializedName("cardNetwork")
	private String cardNetwork;

	@SerializedName("cardDetails")
	private String cardDetails;

	@SerializedName("tokenId")
	private String tokenId;

	/**
	 * Lists only cardNetwork, cardDetails and billingAddress; tokenId is not part of the text.
	 */
	@Override
 	public String toString(){
		return 
			"Info{" + 
			"cardNetwork = '" + cardNetwork + '\'' + 
			",cardDetails = '" + cardDetails + '\'' + 
			",billingAddress = '" + billingAddress + '\'' + 
			"}";
		}

	public BillingAddress getBillingAddress(){
		return billingAddress;
	}

	public void setBillingAddress(BillingAddress billingAddress){
		this.billingAddress = billingAddress;
	}

	public void setCardNetwork(String cardNetwork){
		this.cardNetwork = cardNetwork;
	}

	public String getCardNetwork(){
		return cardNetwork;
	}

	public String getCardDetails(){
		return cardDetails;
	}

	public void setCardDetails(String cardDetails){
		this.cardDetails = cardDetails;
	}

	/** The id the payment's token goes by; null when the answer has none. */
	public String getTokenId(){
		return tokenId;
	}

	public void setTokenId(String tokenId){
		this.tokenId = tokenId;
	}
}
