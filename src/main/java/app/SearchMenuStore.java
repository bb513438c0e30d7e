package app;

import android.content.Context;

import com.ixverix.android.sdk.cart.menu.CategoryFamilies;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuSubCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.MenuSearchItem;

/**
 * The menu search's index: the items of the current menu, one entry per item id, with their names.
 * Kept for the life of the process and rebuilt on every menu response; cleared when the user signs
 * out.
 */
public class SearchMenuStore {

    private static final Map<String, MenuSearchItem> items = new LinkedHashMap<>();
    private static int recentSearchLength = 5;

    public SearchMenuStore(Context context) {
    }

    /** Replaces the index with the items of menu (none for a null menu). */
    public void saveMenu(Menu menu, int recentSearchLength) {
        synchronized (items) {
            items.clear();
            SearchMenuStore.recentSearchLength = recentSearchLength;
            if (menu == null || menu.getCategoryFamilies() == null) {
                return;
            }
            for (CategoryFamilies family : menu.getCategoryFamilies()) {
                if (family == null || family.getCategories() == null) {
                    continue;
                }
                for (MenuCategory category : family.getCategories()) {
                    add(category.getMenuItems());
                    if (category.getSubCategories() != null) {
                        for (MenuSubCategory subCategory : category.getSubCategories()) {
                            add(subCategory.getMenuItems());
                        }
                    }
                }
            }
        }
    }

    private void add(List<MenuItem> menuItems) {
        if (menuItems == null) {
            return;
        }
        for (MenuItem item : menuItems) {
            if (item != null && item.getMenuItemId() != null && !items.containsKey(item.getMenuItemId())) {
                items.put(item.getMenuItemId(), new MenuSearchItem(item.getMenuItemId(), item.getDisplayName(), null));
            }
        }
    }

    /** The indexed items whose name contains query, ignoring case. */
    public List<MenuSearchItem> search(String query) {
        List<MenuSearchItem> result = new ArrayList<>();
        if (query == null) {
            return result;
        }
        String needle = query.trim().toLowerCase();
        synchronized (items) {
            for (MenuSearchItem item : items.values()) {
                if (item.getItemName() != null && item.getItemName().toLowerCase().contains(needle)) {
                    result.add(item);
                }
            }
        }
        return Collections.unmodifiableList(result);
    }

    public int getRecentSearchLength() {
        return recentSearchLength;
    }

    public void clear() {
        synchronized (items) {
            items.clear();
        }
    }
}
