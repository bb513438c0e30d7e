package common;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.menu.AbstractMenuManager;
import com.ixverix.android.sdk.cart.menu.CategoryFamilies;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.store.Store;

import java.io.IOException;
import java.util.List;

import o.MenuIdsWRTCategoryId;

/**
 * A menu manager that keeps a menu of its own, apart from the app's {@link MenuManager} (the
 * reorder widget's): it loads a store's menu, the top categories and the reward category ids
 * through the SDK's {@link AbstractMenuManager} and holds them in memory. Subclasses give the menu
 * date.
 */
public abstract class BaseMenuManager extends AbstractMenuManager<Menu, Store> {

    /** Five minutes, as for the app's menu. */
    private static final long MENU_TTL = 1000 * 60 * 5;

    private long menuRetrievedTimestamp;
    private String lastRetrievedStoreNumber;

    /** Parses the store's menu and keeps it; a menu that can't be parsed leaves an empty one. */
    @Override
    public void retrieveMenuComplete(String storeNumber, String result) {
        Menu menu = new Menu();
        try {
            menu = LoganSquare.parse(result, Menu.class);
            menuRetrievedTimestamp = System.currentTimeMillis();
            lastRetrievedStoreNumber = storeNumber;
        } catch (IOException e) {
            ErrorLogger.logException(e);
            menuRetrievedTimestamp = 0;
            lastRetrievedStoreNumber = null;
        }
        setMenu(menu);
    }

    @Override
    public void retrieveTopCategoryComplete(String result) {
        MenuCategory categories = new MenuCategory();
        try {
            categories = LoganSquare.parse(result, MenuCategory.class);
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }
        setTopCategories(categories);
    }

    @Override
    public void retrieveMenuIDsWRTCategoriesComplete(MenuIdsWRTCategoryId categories) {
        setMenuCategories(categories);
    }

    /** Stale when no menu is kept, it is older than five minutes, or it is another store's. */
    @Override
    public boolean isMenuStale(Store store) {
        return getMenu() == null
                || System.currentTimeMillis() - menuRetrievedTimestamp > MENU_TTL
                || store == null || lastRetrievedStoreNumber == null
                || !lastRetrievedStoreNumber.equals(store.getStoreNumber());
    }

    /** The categories of the menu's list-template family, or null when there is none. */
    public List<MenuCategory> getListCategories() {
        if (getMenu() != null && getMenu().getCategoryFamilies() != null) {
            for (CategoryFamilies family : getMenu().getCategoryFamilies()) {
                if (family != null && MenuManager.MenuType.LIST_TEMPLATE.name.equalsIgnoreCase(family.getCategoryFamilyTemplate())) {
                    return family.getCategories();
                }
            }
        }
        return null;
    }
}
