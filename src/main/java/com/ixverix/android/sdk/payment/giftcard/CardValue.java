/*
 * Extends Amount with one extra Date value, asOfDate, which its JSON mapper reads and writes
 * through a separate date converter.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CardValue extends Amount {

    @SerializedName("asOfDate")
    protected Date asOfDate;

    public void setAsOfDate(Date param) {
        this.asOfDate = param;
    }

    public Date getAsOfDate() {
        return this.asOfDate;
    }
}
