package core;

import com.ixverix.android.sdk.cart.order.Order;

import common.AnalyticsManager;

/**
 * Keeps the order the user acts on: the one shown for confirmation, or the one being reordered.
 */
public class OrderActionHandler {

    private boolean confirmationPending;
    private Order shownOrder;
    private String shownFrom;
    private Order reorder;
    private AnalyticsManager.Screen reorderFrom;

    /** Whether the confirmation of the shown order is still to be displayed. */
    public void setConfirmationPending(boolean confirmationPending) {
        this.confirmationPending = confirmationPending;
    }

    public void showOrder(Order order, String screenName) {
        this.shownOrder = order;
        this.shownFrom = screenName;
    }

    public void startReorder(AnalyticsManager.Screen screen, Order order) {
        this.reorderFrom = screen;
        this.reorder = order;
    }
}
