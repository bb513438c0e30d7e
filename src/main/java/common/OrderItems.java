package common;

import com.ixverix.android.sdk.cart.order.OrderItem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The items of an order, in cart order.
 */
public class OrderItems extends ArrayList<OrderItem> {

    public OrderItems() {
    }

    public OrderItems(Collection<? extends OrderItem> items) {
        super(items);
    }
}
