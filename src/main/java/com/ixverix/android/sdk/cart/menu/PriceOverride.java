package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.List;

import o.ModelExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceOverride {

    private List<String> priceOverrideKey;

    private double price;

    /**
     * Serializes through LoganSquare's generated mapper. If serializing or parsing fails, the
     * exception goes to ModelExceptionLogger.TransactionCoordinates instead of being
     * rethrown, and the method returns null.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(LoganSquare.serialize(this));
        } catch (JSONException | IOException e) {
            ModelExceptionLogger.TransactionCoordinates(e);
        }
        return jsonObject;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceOverrideKey(List<String> priceOverrideKey) {
        this.priceOverrideKey = priceOverrideKey;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getPriceOverrideKey() {
        return priceOverrideKey;
    }
}
