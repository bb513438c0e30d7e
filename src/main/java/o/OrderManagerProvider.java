package o;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;

import java.util.ArrayList;

import common.RequestCallback;

/**
 * The user's favourite orders and active order.
 */
public class OrderManagerProvider {

    private static final long STALE_AFTER_MS = 5 * 60 * 1000L;
    private static final OrderManagerProvider INSTANCE = new OrderManagerProvider();

    private ArrayList<DunkinOrder> favoriteOrders;
    private DunkinOrder activeOrder;
    private long recentOrdersRetrievedTimestamp;

    public static OrderManagerProvider getInstance() {
        return INSTANCE;
    }

    public ArrayList<DunkinOrder> getFavoriteOrders() {
        return favoriteOrders;
    }

    public void setFavoriteOrders(ArrayList<DunkinOrder> favoriteOrders) {
        this.favoriteOrders = favoriteOrders;
    }

    public boolean isFavoriteOrdersStale() {
        return System.currentTimeMillis() - recentOrdersRetrievedTimestamp > STALE_AFTER_MS;
    }

    public DunkinOrder getActiveOrder() {
        return activeOrder;
    }

    public long getRecentOrdersRetrievedTimestamp() {
        return recentOrdersRetrievedTimestamp;
    }

    public void setRecentOrdersRetrievedTimestamp(long timestamp) {
        this.recentOrdersRetrievedTimestamp = timestamp;
    }

    public void retrieveFavoriteOrders(RequestCallback callback) {
        recentOrdersRetrievedTimestamp = System.currentTimeMillis();
        callback.complete(200, favoriteOrders != null ? favoriteOrders : new ArrayList<DunkinOrder>());
    }

    public void deleteFavoriteOrder(DunkinOrder order, RequestCallback callback) {
        if (favoriteOrders != null) {
            favoriteOrders.remove(order);
        }
        callback.complete(200, order);
    }
}
