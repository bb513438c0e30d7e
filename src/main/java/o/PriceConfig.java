/*
 * Gson model holding a price and the keys read from the JSON field priceOverrideKey. A field
 * missing from the JSON leaves the list null and the price 0.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceConfig {
    public List<String> getPriceOverrideKeys() {
        return priceOverrideKeys;
    }

    public double getPrice() {
        return price;
    }

    @SerializedName("priceOverrideKey")
    private List<String> priceOverrideKeys;

    @SerializedName("price")
    private double price;
}
