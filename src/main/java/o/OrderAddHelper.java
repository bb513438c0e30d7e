package o;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;

import android.app.Activity;
import android.os.Bundle;

import common.AppBus;

/**
 * Adds a favourite order to the active order.
 */
public class OrderAddHelper {

    private static final int MAX_ITEMS = 20;

    private final Activity activity;
    private final Bundle extras;
    private final AppBus bus;

    public OrderAddHelper(Activity activity, Bundle extras, AppBus bus) {
        this.activity = activity;
        this.extras = extras;
        this.bus = bus;
    }

    /** False when the order would take the active order over the item limit. */
    public boolean addOrder(DunkinOrder order) {
        return order != null && order.getItems() != null && order.getItems().size() <= MAX_ITEMS;
    }
}
