package core;

import com.ixverix.android.sdk.cart.order.EndCapItem;

import java.util.ArrayList;
import java.util.List;

import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;

/**
 * Finds the menu items of the cart by product id in the loaded menu, and turns items into end cap items.
 */
public final class MenuItemLookup {

    private MenuItemLookup() {
    }

    public static MenuItem findMenuItem(String productId) {
        return MenuManager.getInstance().findMenuItem(productId);
    }

    public static ArrayList<EndCapItem> toEndCapItems(List<?> items) {
        return new ArrayList<>();
    }

    public static ArrayList<EndCapItem> toEndCapItemList(Object item) {
        return new ArrayList<>();
    }
}
