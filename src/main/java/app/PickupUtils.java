package app;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.cart.order.Order;

import core.AppUtils;
import o.Store;

/**
 * The pickup side of a store and of a past order, as the order-again cards show it.
 */
public final class PickupUtils {

    private PickupUtils() {
    }

    /** True when the store is temporarily closed. */
    public static boolean isTempClosed(@Nullable Store store) {
        return store != null && Store.STATUS_TEMP_CLOSED.equalsIgnoreCase(store.getOperationalStatus());
    }

    /** True when the order names a way of picking up (drive-through, curbside, walk-up, dine-in). */
    public static boolean isPickupMethodEnabled(@Nullable Order order) {
        return order != null && order.getPickupMethod() != null && !order.getPickupMethod().isEmpty();
    }

    /** The pickup method as shown, e.g. "drive-through" gives "Drive-Thru" (see AppUtils). */
    public static String toWalkPhrase(@Nullable String pickupMethod) {
        return pickupMethod == null ? "" : AppUtils.toWalkPhrase(pickupMethod);
    }
}
