package common;

import android.location.Location;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.cart.order.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the orders whose pickup follows the user's whereabouts, the one being followed now, and
 * the user's location handed over for it. Nothing leaves the device: the location is kept with
 * the user's id for the order being followed, and the callback hears that it was taken.
 */
public final class OrderSyncManager {

    private static final OrderSyncManager INSTANCE = new OrderSyncManager();

    private final List<Order> orders = new ArrayList<>();
    @Nullable
    private Order currentOrder;
    @Nullable
    private Location lastLocation;
    @Nullable
    private String lastUserId;

    private OrderSyncManager() {
    }

    public static OrderSyncManager getInstance() {
        return INSTANCE;
    }

    /** The order followed from now on (null: none). */
    public synchronized void setCurrentOrder(@Nullable Order order) {
        currentOrder = order;
        if (order != null && !orders.contains(order)) {
            orders.add(order);
        }
    }

    @Nullable
    public synchronized Order getCurrentOrder() {
        return currentOrder;
    }

    /** Stops following the order (when it is the current one, there is no current one after). */
    public synchronized void removeOrder(@Nullable Order order, @Nullable TaskCallback callback) {
        if (order != null) {
            orders.remove(order);
            if (order == currentOrder) {
                currentOrder = null;
            }
        }
        if (callback != null) {
            callback.onSuccess(order);
        }
    }

    /** Takes the user's location (null when unknown) for the order being followed. */
    public synchronized void syncLocation(@Nullable Location location, @Nullable String userId, @Nullable TaskCallback callback) {
        lastLocation = location;
        lastUserId = userId;
        if (callback != null) {
            callback.onSuccess(currentOrder);
        }
    }

    @Nullable
    public synchronized Location getLastLocation() {
        return lastLocation;
    }
}
