package core;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders placed in this run of the app, newest last.
 */
public class OrderHistory {

    private static final OrderHistory instance = new OrderHistory();

    private final List<Object> orders = new ArrayList<>();

    public static OrderHistory getInstance() {
        return instance;
    }

    /**
     * A null order is ignored.
     */
    public synchronized void addOrder(Object order) {
        if (order != null) {
            orders.add(order);
        }
    }

    public synchronized List<Object> getOrders() {
        return new ArrayList<>(orders);
    }

    public synchronized Object getLastOrder() {
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    public synchronized void clear() {
        orders.clear();
    }
}
