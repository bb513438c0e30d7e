/*
 * Holds a monetary value as a double together with its currency code. Until they are set, these
 * are 0.0 and null.
 */
package com.ixverix.android.sdk.payment.giftcard;

public class Amount {
	protected double amount;
	protected String currencyCode;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public double getAmount() {
		return amount;
	}

	/** The same as {@link #getAmount()}. */
	public double TransactionCoordinates() {
		return getAmount();
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
}
