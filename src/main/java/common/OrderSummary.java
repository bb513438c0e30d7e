package common;

import com.google.gson.Gson;
import com.ixverix.android.sdk.cart.order.Order;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An order as the order-again tiles show it; it can be handed on to another screen as JSON.
 */
public class OrderSummary extends Order {

    /** This order as a JSON object, or an empty object when it cannot be written. */
    public JSONObject toJSON() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
