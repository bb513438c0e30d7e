package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixverix.android.sdk.cart.order.OrderItem;

import java.util.List;

/**
 * Keeps the items of the last submitted order, so the receipt can show them after the cart has
 * been reset.
 */
public class OrderItemsCache {

    private static final String PREFS = "order_items_cache";
    private static final String KEY_ITEMS = "last_order_items";

    private static final OrderItemsCache instance = new OrderItemsCache();

    private OrderItems items;

    public static OrderItemsCache getInstance() {
        return instance;
    }

    public void save(Context context, OrderItems items) {
        this.items = items;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_ITEMS, new Gson().toJson(items)).apply();
    }

    /**
     * The items held in memory, or else the stored ones; null when none were saved.
     */
    public OrderItems get(Context context) {
        if (items == null) {
            String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ITEMS, null);
            if (json != null) {
                List<OrderItem> list = new Gson().fromJson(json, new TypeToken<List<OrderItem>>() { }.getType());
                items = list != null ? new OrderItems(list) : null;
            }
        }
        return items;
    }

    public void clear(Context context) {
        items = null;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ITEMS).apply();
    }
}
