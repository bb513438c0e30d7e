package core;

import androidx.annotation.Nullable;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;

import common.ApiCallback;
import o.OrderManager;

/**
 * Sends the active order to the store picked on the store screens: an order still held at another
 * store is moved there, otherwise the order is fetched again from the server so the screens show
 * it as the server has it.
 */
public class OrderSubmitter {

    private static OrderSubmitter instance;

    public static synchronized OrderSubmitter getInstance() {
        if (instance == null) {
            instance = new OrderSubmitter();
        }
        return instance;
    }

    /** {@code callback} is told the outcome (the order's "cart" or the fetched order). */
    public void submit(@Nullable DunkinStore store, @Nullable ApiCallback callback) {
        OrderManager orders = OrderManager.getInstance();
        DunkinOrder order = orders.getActiveOrder();
        if (store != null && order != null && store.getStoreId() != null
                && !store.getStoreId().equals(order.getStoreId())) {
            orders.moveOrderToNewStore(store, order, null, callback);
        } else {
            orders.retrieveActiveOrder(true, callback);
        }
    }
}
