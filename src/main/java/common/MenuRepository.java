package common;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of the menu last loaded.
 */
public class MenuRepository {

    private static final MenuRepository INSTANCE = new MenuRepository();

    private List<MenuCategory> completeCategories;

    public static MenuRepository getInstance() {
        return INSTANCE;
    }

    /** All categories of the menu, or null before a menu was loaded. */
    public List<MenuCategory> getCompleteCategories() {
        return completeCategories;
    }

    public void setCompleteCategories(List<MenuCategory> categories) {
        this.completeCategories = categories != null ? new ArrayList<>(categories) : null;
    }
}
