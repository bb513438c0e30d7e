package core;

import android.util.Log;

/**
 * Settings of the cart screens.
 */
public final class CartConfig {

    private static final String TAG = "CartConfig";

    private CartConfig() {
    }

    /** Tracing of the cart's calls is on in debuggable builds only. */
    public static boolean isTraceEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    /**
     * The id of the store the order is for: the selected store's, else the order's, else 0.
     */
    public static int resolveStoreId(Object selectedStore, Object order) {
        Integer id = parse(selectedStore);
        if (id == null) {
            id = parse(order);
        }
        return id != null ? id : 0;
    }

    private static Integer parse(Object value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
