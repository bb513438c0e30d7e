/*
 * Serializable pair of integer store identifiers that Gson maps from the keys "storeId" and
 * "storeNumber".
 */
package com.ixverix.android.sdk.cart.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import androidx.annotation.Keep;

@Keep
public final class StoreInfo implements Serializable {

    @SerializedName("storeId")
    private int storeId;
    /**
     * Unlike OrderPoints, storeNumber is an int here, so a non-numeric JSON value cannot be read
     * into it.
     */
    @SerializedName("storeNumber")
    private int storeNumber;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(int storeNumber) {
        this.storeNumber = storeNumber;
    }
}
