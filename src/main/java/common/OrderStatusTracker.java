package common;

/**
 * Remembers the last known state of the active order, so screens can tell when it has changed.
 */
public class OrderStatusTracker {

    private static final OrderStatusTracker instance = new OrderStatusTracker();

    private Object order;
    private long updatedAt;

    public static OrderStatusTracker getInstance() {
        return instance;
    }

    public synchronized void update(Object order) {
        this.order = order;
        this.updatedAt = System.currentTimeMillis();
    }

    public synchronized Object getOrder() {
        return order;
    }

    public synchronized long getUpdatedAt() {
        return updatedAt;
    }

    public synchronized void clear() {
        order = null;
        updatedAt = 0L;
    }
}
