package common;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers the category that products were added from, for reporting.
 */
public final class MenuCategoryHelper {

    private static final Map<Object, String> CATEGORIES = new IdentityHashMap<>();

    private MenuCategoryHelper() {
    }

    public static synchronized void applyCategory(List<?> products, String category) {
        if (products == null) {
            return;
        }
        for (Object product : products) {
            CATEGORIES.put(product, category);
        }
    }

    /** The category the product was added from, or null. */
    public static synchronized String categoryOf(Object product) {
        return CATEGORIES.get(product);
    }
}
