/*
 * Holds two nullable strings, code and displayValue, mapped to JSON keys of the same names, with
 * plain getters and setters.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.google.gson.annotations.SerializedName;

public class CardStatus {

    @SerializedName("code")
    private String code;
    @SerializedName("displayValue")
    private String displayValue;

    public void setCode(String param) {
        this.code = param;
    }

    public void setDisplayValue(String param) {
        this.displayValue = param;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    public String getCode() {
        return this.code;
    }

}
