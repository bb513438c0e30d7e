/*
 * An order with its store attached, filled from server JSON in separate steps. updateFromJson
 * replaces items, estimated time, amounts and flags from one object, and each absent field becomes
 * zero, false or an empty list. updateTip sets only the tip, which getTotalWithTip adds to the
 * total. Parse failures are logged and stop the update at the point where they occur.
 */
package app;

import common.StoreInfo;
import com.ixverix.android.sdk.cart.order.EstimatedTime;
import com.ixverix.android.sdk.cart.order.Order;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import common.ErrorLogger;

public class OrderDetails extends Order {
    @SerializedName("store")
    private StoreInfo storeInfo;

    public StoreInfo getStoreInfo() {
        return this.storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    // Negative tips count as no tip.
    public double getTotalWithTip() {
        // Example: a total of 10.0 with a tip of -1.0, which updateTip stores when the key is
        // missing, gives 10.0; a tip of 2.5 gives 12.5.
        return getTotal() + ((getTip() == null || getTip().doubleValue() < 0.0d) ? 0.0d : getTip().doubleValue());
    }

    public void updateFromJson(JsonObject jsonObject) {
        if (jsonObject != null) {
            try {
                // The TypeToken keeps the MenuItem element type, so Gson builds MenuItem objects
                // rather than generic maps.
                Type type = new TypeToken<ArrayList<MenuItem>>() {
                }.getType();
                // items wins over orderItems when both are arrays; if neither is an array, the
                // order gets an empty list.
                if (jsonObject.get("items") == null || jsonObject.get("items").isJsonNull() || !jsonObject.get("items").isJsonArray()) {
                    if (jsonObject.get("orderItems") == null || jsonObject.get("orderItems").isJsonNull() || !jsonObject.get("orderItems").isJsonArray()) {
                        setItems(new ArrayList());
                    } else {
                        setItems((List) GsonInstrumentation.fromJson(new Gson(), jsonObject.getAsJsonArray("orderItems").toString(), type));
                    }
                } else {
                    List list = (List) GsonInstrumentation.fromJson(new Gson(), jsonObject.getAsJsonArray("items").toString(), type);
                    // Only lists read from the items key pass through refreshItem, and orderItems
                    // are stored as parsed.
                    list.forEach((Consumer<MenuItem>) item -> refreshItem(item));
                    setItems(list);
                }
                // getAsJsonObject throws if estimatedTime is not an object, and a missing min,
                // max, unit or show key throws too. Either way the catch ends the update and
                // leaves the old estimated time.
                if (!(jsonObject.get("estimatedTime") == null || jsonObject.get("estimatedTime").isJsonNull() || jsonObject.get("estimatedTime").getAsJsonObject() == null)) {
                    JsonObject asJsonObject = jsonObject.get("estimatedTime").getAsJsonObject();
                    setEstimatedTime(new EstimatedTime(asJsonObject.get("min").getAsInt(), asJsonObject.get("max").getAsInt(), asJsonObject.get("unit").getAsString(), asJsonObject.get("show").getAsBoolean()));
                }
                // Each numeric field that is missing, null or non-primitive becomes 0.0, and the
                // two boolean flags below default to false in the same way.
                setSubtotal((jsonObject.get("subtotal") == null || jsonObject.get("subtotal").isJsonNull() || !jsonObject.get("subtotal").isJsonPrimitive()) ? 0.0d : jsonObject.get("subtotal").getAsDouble());
                setTax((jsonObject.get("tax") == null || jsonObject.get("tax").isJsonNull() || !jsonObject.get("tax").isJsonPrimitive()) ? 0.0d : jsonObject.get("tax").getAsDouble());
                setTotal((jsonObject.get("total") == null || jsonObject.get("total").isJsonNull() || !jsonObject.get("total").isJsonPrimitive()) ? 0.0d : jsonObject.get("total").getAsDouble());
                setApplyDiscounts(jsonObject.get("applyDiscounts") != null && !jsonObject.get("applyDiscounts").isJsonNull() && jsonObject.get("applyDiscounts").isJsonPrimitive() && jsonObject.get("applyDiscounts").getAsBoolean());
                setTotalDiscounts((jsonObject.get("discountTotal") == null || jsonObject.get("discountTotal").isJsonNull() || !jsonObject.get("discountTotal").isJsonPrimitive()) ? 0.0d : jsonObject.get("discountTotal").getAsDouble());
                setBottleDeposit((jsonObject.get("bottleDeposit") == null || jsonObject.get("bottleDeposit").isJsonNull() || !jsonObject.get("bottleDeposit").isJsonPrimitive()) ? 0.0d : jsonObject.get("bottleDeposit").getAsDouble());
                setTipEnabled(jsonObject.get("tipEnabled") != null && !jsonObject.get("tipEnabled").isJsonNull() && jsonObject.get("tipEnabled").isJsonPrimitive() && jsonObject.get("tipEnabled").getAsBoolean());
            } catch (Exception e) {
                // Fields set before the failing step keep their new values and the rest keep their
                // old ones, so bad input leaves a partly updated order.
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Passes each item's options back through setOptions, because Gson fills fields directly and
     * skips setters.
     */
    private static void refreshItem(MenuItem item) {
        item.setOptions(item.getOptions());
    }

    public void updateTip(JsonObject jsonObject) {
        if (jsonObject != null) {
            try {
                // A missing, null or non-primitive tip is stored as -1.0, which getTotalWithTip
                // treats as no tip.
                setTip((jsonObject.get("tip") == null || jsonObject.get("tip").isJsonNull() || !jsonObject.get("tip").isJsonPrimitive()) ? -1.0d : jsonObject.get("tip").getAsDouble());
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
