/*
 * Holds a transaction type's code and display text, each filled from the JSON key of the same
 * name.
 */
package com.ixverix.android.sdk.payment.giftcard;

public class TransactionType {
    protected String code;
    protected String displayValue;

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getCode() {
        return code;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
