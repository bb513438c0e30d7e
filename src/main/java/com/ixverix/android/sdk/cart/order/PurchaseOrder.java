/*
 * Turns one chosen form of payment into the JSON body for a purchase. Each constructor fills only
 * the fields for its form: a gift card number, a hosted credit card with contact names, or a ready
 * Payment. toJSONOBject then asks the builders in a fixed order and uses the first one that
 * returns non-null, since each builder returns null when its own input is absent.
 */
package com.ixverix.android.sdk.cart.order;

import android.text.TextUtils;

import com.ixverix.android.sdk.cart.order.interfaces.PurchaseOrderInterface;

import common.BillingAddress;
import common.ExceptionLogger;
import common.HppCreditCard;
import common.Payment;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrder implements PurchaseOrderInterface<Payment> {

	/**
	 * Fields not set by the constructor that was used stay null, and that null steers toJSONOBject
	 * past the builders for other payment forms.
	 */
	private String cardNum;
	private Payment payment;
	private HppCreditCard hppCreditCard;
	private String firstName;
	private String lastName;
	private String email;
	/**
	 * Selects the key names used and, for hosted cards, which shape of card object is built.
	 */
	private boolean isSchedulingOrder;
	
	public PurchaseOrder(String cardNum, String firstName, String lastName, boolean isSchedulingOrder){
		this.cardNum = cardNum;
		this.isSchedulingOrder = isSchedulingOrder;
		this.firstName = firstName;
		this.lastName = lastName;
	}
	public PurchaseOrder(HppCreditCard hppCreditCard, String email, String fName, String lName, boolean isSchedulingOrder) {
		this.hppCreditCard = hppCreditCard;
		this.email = email;
		this.firstName = fName;
		this.lastName = lName;
		this.isSchedulingOrder = isSchedulingOrder;
	}
	
	/**
	 * Leaves cardNum and hppCreditCard null, so toJSONOBject reaches toPaymentPurchaseJsonObject
	 * and returns the Payment's own JSON.
	 */
	public PurchaseOrder(Payment payment) {
		this.payment = payment;
	}

	@Override
	public String getCardNumber() {
		return this.cardNum;
	}

	/**
	 * Tries new gift card, then saved gift card, then hosted credit card, then generic payment,
	 * and returns the first non-null object.
	 */
	@Override
	public JSONObject toJSONOBject() {
		JSONObject object = this.toNewGiftCardPurchaseJsonObject();
		if (object == null) {
			object = this.toSavedGiftCardJsonObject();
		}
		if (object == null) {
			object = this.toHppCreditCardJsonObject();
		}
		if (object == null) {
			object = this.toPaymentPurchaseJsonObject();
		}
		return object;
	}

	@Override
	public JSONObject toSavedGiftCardJsonObject() {
		if(cardNum == null) {
			return null;
		}
		JSONObject object = new JSONObject();
		try {
			object.put(Constants.PAYMENT_TYPE, Constants.SAVED_GIFT_CARD);
			// Scheduled orders send the card under cardId, others under cardNumber.
			object.put(isSchedulingOrder ? Constants.CARD_ID : Constants.CARD_NUMBER, getCardNumber());
		} catch (JSONException e) {
			ExceptionLogger.logException(e);
		}
		return object;
	}

	@Override
	public JSONObject toNewGiftCardPurchaseJsonObject() {
		if(cardNum == null) {
			return null;
		}
		JSONObject object = new JSONObject();
		try {
			object.put(Constants.PAYMENT_TYPE, Constants.NEW_GIFT_CARD);
			object.put(Constants.CARD_NUMBER, getCardNumber());
		} catch (JSONException e) {
			ExceptionLogger.logException(e);
		}
		return object;	
	}

	@Override
	public JSONObject toPaymentPurchaseJsonObject() {
		return payment.getJsonObject();
	}

	/**
	 * For a scheduled order, only a saved card with a cardId is sent; if cardId is null, the
	 * object comes back with no keys. Otherwise an fdCardId marks a saved card, and without one
	 * the card is sent as new with email, token and billing address. In that non-scheduled branch,
	 * name on card, first and last name, card type and number are then added.
	 */
	@Override
	public JSONObject toHppCreditCardJsonObject() {
		if (hppCreditCard == null) {
			return null;
		}
		JSONObject object = new JSONObject();
		try {
			if (isSchedulingOrder) {
				if (hppCreditCard.getCardId() != null) {
					object.put(Constants.PAYMENT_TYPE, Constants.HPP_SAVED_CREDIT_CARD);
					object.put(Constants.CARD_ID, hppCreditCard.getCardId());
				}
			}else {	
				if (hppCreditCard.getFdCardId() != null) {	
					object.put(Constants.PAYMENT_TYPE, Constants.HPP_SAVED_CREDIT_CARD);
					object.put(Constants.HPP_FD_CREDIT_CARD_ID, hppCreditCard.getFdCardId());
				}else {
					object.put(Constants.PAYMENT_TYPE, Constants.HPP_NEW_CREDIT_CARD);
					object.put(Constants.EMAIL, email);
					object.put(Constants.HPP_VAULTED_NONCE, getVaultedNonceJsonObject(hppCreditCard));
					object.put(Constants.BILLING_ADDRESS, getAddressJsonObject(hppCreditCard.getBillingAddress()));
				}
				object.put(Constants.NAME_ON_CARD, hppCreditCard.getNameOnCard());
				object.put(Constants.FIRST_NAME, firstName);
				object.put(Constants.LAST_NAME, lastName);
				object.put(Constants.CARD_TYPE, hppCreditCard.getCardType());
				object.put(Constants.CARD_NUMBER, hppCreditCard.getCardNumber());
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		return object;
	}
	
	/**
	 * Copies only the address parts that TextUtils.isEmpty reports as non-null and non-empty, so
	 * an address with only a city yields an object holding just the city key.
	 */
	private JSONObject getAddressJsonObject(BillingAddress address) {
		JSONObject object = new JSONObject();
		try {
			if (!TextUtils.isEmpty(address.getFirstName())) {
				object.put(Constants.FIRST_NAME, address.getFirstName());
			}
			if (!TextUtils.isEmpty(address.getLastName())) {
				object.put(Constants.LAST_NAME, address.getLastName());
			}
			if (!TextUtils.isEmpty(address.getPostalCode())) {
				object.put(Constants.BILLING_ADDRESS_POSTAL_CODE, address.getPostalCode());
			}
			if (!TextUtils.isEmpty(address.getLine1())) {
				object.put(Constants.BILLING_ADDRESS_LINE_1, address.getLine1());
			}
			if (!TextUtils.isEmpty(address.getCity())) {
				object.put(Constants.BILLING_ADDRESS_CITY, address.getCity());
			}
			if (!TextUtils.isEmpty(address.getState())) {
				object.put(Constants.BILLING_ADDRESS_STATE, address.getState());
			}
		}catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		return object;
	}
	
	/**
	 * Groups the four token fields into the nested vaultNonce object; a null value leaves its key
	 * out.
	 */
	private JSONObject getVaultedNonceJsonObject(HppCreditCard HppCreditCard) {
		JSONObject object = new JSONObject();
		try {
			object.put(Constants.TOKEN_ID, HppCreditCard.getTokenId());
			object.put(Constants.TOKEN_PROVIDER, HppCreditCard.getTokenProvider());
			object.put(Constants.TOKEN_TYPE, HppCreditCard.getTokenType());
			object.put(Constants.ACCESS_TOKEN, HppCreditCard.getAccessToken());
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		return object;
	}
}
