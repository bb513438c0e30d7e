package core;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;

/** One row of the order history list: a past order. */
public class OrderListItem {
    private final DunkinOrder order;

    public OrderListItem(DunkinOrder order) {
        this.order = order;
    }

    public DunkinOrder getOrder() {
        return order;
    }
}
