package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.EstimatedTime;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.store.DunkinStore;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import o.HandledExceptionReporter;

/**
 * Order that also carries the DunkinStore it belongs to. The extra fields are filled from a Gson
 * JsonObject by updateFromJson and updateTip. The order history holds these, so they are the past
 * orders that the order-again tiles show.
 */
public class DunkinOrder extends app.PastOrder implements common.FavoriteOrder {

    private DunkinStore store;

    /**
     * A negative tip counts as no tip. updateTip stores -1.0 when the tip is absent, so a total of
     * 5.00 gives 5.00, and a tip of 0.75 gives 5.75.
     */
    public double getTotalWithTip() {
        return getTotal() + ((getTip() < 0.0) ? 0 : getTip());
    }

    /** The total the checkout shows: the total with the tip. */
    public double getCheckoutTotal() {
        return getTotalWithTip();
    }


    /**
     * A null object leaves the order untouched. Any exception ends parsing at that point and goes
     * to HandledExceptionReporter.RequestMethod: fields set before it keep their new values, later
     * ones keep their old ones.
     */
    public void updateFromJson(JsonObject object) {
        if (object == null) {
            return;
        }
        try {
            // "items" wins over "orderItems". When neither is an array, the items are replaced
            // with an empty list rather than kept.
            if (object.get("items") == null || object.get("items").isJsonNull() || !object.get("items").isJsonArray()) {
                if (object.get("orderItems") == null || object.get("orderItems").isJsonNull() || !object.get("orderItems").isJsonArray()) {
                    setItems(new ArrayList<>());
                } else {
                    List<MenuItem> orderItems = LoganSquare.parseList(object.getAsJsonArray("orderItems").toString(), MenuItem.class);
                    setItems(orderItems);
                }
            } else {
                List<MenuItem> orderItems = LoganSquare.parseList(object.getAsJsonArray("items").toString(), MenuItem.class);
                // Only entries from "items" get their modifier options set from
                // getModifierOptions() (which falls back to the modifiers). Entries from
                // "orderItems" are stored as parsed.
                orderItems.forEach(orderItem -> orderItem.setModifierOptions(orderItem.getModifierOptions()));
                setItems(orderItems);
            }

            // "estimatedTime" holds "min", "max", "unit" and "show"
            if (object.get("estimatedTime") != null && !object.get("estimatedTime").isJsonNull() && object.get("estimatedTime").getAsJsonObject() != null) {
                JsonObject estimatedTimeObject = object.get("estimatedTime").getAsJsonObject();

                // All four keys must be present. A missing one throws, so subtotal, tax, total and
                // the rest below are skipped.
                EstimatedTime estimatedTime = new EstimatedTime(
                        estimatedTimeObject.get("min").getAsInt(),
                        estimatedTimeObject.get("max").getAsInt(),
                        estimatedTimeObject.get("unit").getAsString(),
                        estimatedTimeObject.get("show").getAsBoolean()
                );
                setEstimatedTime(estimatedTime);
            }

            // Each value falls back to 0.0 or false when it is absent, JSON null or not a
            // primitive. A primitive that cannot convert still throws and ends the parse. The
            // "discountTotal" key feeds setTotalDiscounts.
            setSubtotal((object.get("subtotal") != null && !object.get("subtotal").isJsonNull() && object.get("subtotal").isJsonPrimitive()) ? object.get("subtotal").getAsDouble() : 0.0);
            setTax((object.get("tax") != null && !object.get("tax").isJsonNull() && object.get("tax").isJsonPrimitive()) ? object.get("tax").getAsDouble() : 0.0);
            setTotal((object.get("total") != null && !object.get("total").isJsonNull() && object.get("total").isJsonPrimitive()) ? object.get("total").getAsDouble() : 0.0);
            setApplyDiscounts((object.get("applyDiscounts") != null && !object.get("applyDiscounts").isJsonNull() && object.get("applyDiscounts").isJsonPrimitive()) ? object.get("applyDiscounts").getAsBoolean() : false);
            setTotalDiscounts((object.get("discountTotal") != null && !object.get("discountTotal").isJsonNull() && object.get("discountTotal").isJsonPrimitive()) ? object.get("discountTotal").getAsDouble() : 0.0);
            setBottleDeposit((object.get("bottleDeposit") != null && !object.get("bottleDeposit").isJsonNull() && object.get("bottleDeposit").isJsonPrimitive()) ? object.get("bottleDeposit").getAsDouble() : 0.0);
            setTipEnabled((object.get("tipEnabled") != null && !object.get("tipEnabled").isJsonNull() && object.get("tipEnabled").isJsonPrimitive()) ? object.get("tipEnabled").getAsBoolean() : false);
        } catch (Exception e) {
            HandledExceptionReporter.RequestMethod(e);
        }
    }

    /**
     * An absent, null or non-primitive "tip" is stored as -1.0, which getTotalWithTip treats as
     * zero. A null object leaves the tip unchanged.
     */
    public void updateTip(JsonObject object) {
        if (object == null) {
            return;
        }
        try {
            setTip((object.get("tip") != null && !object.get("tip").isJsonNull() && object.get("tip").isJsonPrimitive()) ? object.get("tip").getAsDouble() : -1.0);
        } catch (Exception e) {
            HandledExceptionReporter.RequestMethod(e);
        }
    }

    public void setStore(DunkinStore store) {
        this.store = store;
    }

    public DunkinStore getStore() {
        return store;
    }
}
