package common;

import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.EstimatedTime;
import com.ixverix.android.sdk.cart.order.interfaces.OrderInterface;

/**
 * An order as the screens see the active cart: its menu items, offers and totals. Every
 * {@link com.ixverix.android.sdk.cart.order.Order} is one, so the order manager's active,
 * schedule and favourite orders can be handed around under this type.
 */
public interface ActiveOrder extends OrderInterface<MenuItem, DunkinOffer> {

    void setPickupMethod(String pickupMethod);

    void setStatus(String status);

    EstimatedTime getEstimatedTime();

    boolean isTipEnabled();

    /** Whether the order's discounts (claimed offers and rewards) are applied. */
    boolean isApplyDiscounts();
}
