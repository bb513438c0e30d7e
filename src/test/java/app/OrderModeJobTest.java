package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.PickupOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.OrderManager;

/**
 * The in-store pickup mode as a guest picks it: the store row's walk-in button sets how the order
 * is picked up, and the first item added sends that choice with the cart, which the backend keeps
 * and prices (the drive-thru is OrderJobTest's, curbside CurbsideJobTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderModeJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void pickupInTheStoreGoesWithTheCart() throws Exception {
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore("02108", R.id.simple_store_view_walk_in_container));
        assertEquals(PickupOptions.PickupType.WALKIN, DunkinSettingsManager.getInstance().getPickupType());
        ui.addAndCheckOut(menu, "Hot Coffee", "Hot Coffee", "Add to order $2.49");

        // The cart as the backend answered it carries the chosen mode; the backend holds the cart.
        DunkinOrder order = (DunkinOrder) OrderManager.getInstance().getActiveOrder();
        assertEquals("dine-in", order.getPickupMethod());
        assertEquals(2.65, order.getTotal(), 0.001);
        assertEquals("Created", ui.call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());
    }
}
