package common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the saved cart.
 */
public final class CartUtils {

    private static int storeId;

    private CartUtils() {
    }

    /** The order id of a saved cart's JSON, or null when it has none. */
    public static String getOrderId(String json) {
        storeId = 0;
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject order = new JSONObject(json);
            storeId = order.optInt("storeId", 0);
            return order.optString("orderId", order.optString("id", null));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The store id of the cart last read by {@link #getOrderId(String)}, 0 when unknown. */
    public static int getStoreId() {
        return storeId;
    }
}
