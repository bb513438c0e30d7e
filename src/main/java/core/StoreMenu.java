package core;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of one store.
 */
public class StoreMenu {

    private String storeId;
    private List<MenuCategory> categories = new ArrayList<>();

    public String getStoreId() {
        return storeId;
    }

    public List<MenuCategory> getCategories() {
        return categories;
    }
}
