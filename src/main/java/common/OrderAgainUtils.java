package common;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items of the order the user chose to order again, with the tile it came from.
 */
public final class OrderAgainUtils {

    private static final String TAG = "OrderAgainUtils";

    private static List<?> orderAgainItems = new ArrayList<>();
    private static String source;

    private OrderAgainUtils() {
    }

    /** Debug logging is on in debuggable builds only. */
    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void setOrderAgainItems(List<?> items, String source) {
        OrderAgainUtils.orderAgainItems = items != null ? items : new ArrayList<>();
        OrderAgainUtils.source = source;
    }
}
