package o;

/**
 * Posted when the state of an order has been queried again.
 */
public class OrderQueryEvent {

    private final boolean pending;

    public OrderQueryEvent() {
        this(false);
    }

    public OrderQueryEvent(boolean pending) {
        this.pending = pending;
    }

    /** Whether an order is still being placed. */
    public boolean isPending() {
        return pending;
    }
}
