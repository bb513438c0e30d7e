package core;

import com.ixverix.android.sdk.cart.order.EndCapItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Finds the menu items of the cart by product id, and turns items into end cap items.
 */
public final class MenuItemLookup {

    private static final Map<String, MenuItem> ITEMS = new HashMap<>();

    private MenuItemLookup() {
    }

    public static MenuItem findMenuItem(String productId) {
        return productId != null ? ITEMS.get(productId) : null;
    }

    public static ArrayList<EndCapItem> toEndCapItems(List<?> items) {
        return new ArrayList<>();
    }

    public static ArrayList<EndCapItem> toEndCapItemList(Object item) {
        return new ArrayList<>();
    }
}
