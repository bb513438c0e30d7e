package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;

import o.FeatureFlags;
import o.OrderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scheduling an order for later, as far as the app goes: the bag's pickup time (and with it the
 * schedule picker, whose slots come from the backend) is behind Apptimize flags
 * ("feature-flag-scheduled-ordering" shows the pickup time, "schedule_order_enabled_feature_flag"
 * lets the checkout count a picked time as scheduled), and both are off as the Apptimize stand-in
 * answers them. So the bag offers no pickup time and the order it places is an ASAP one.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleOrderJobTest {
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
    public void theBagOffersNoPickupTimeWhileTheSchedulingFlagsAreOff() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(email), "02108"));
        View root = bag.getWindow().getDecorView();
        String total = String.format(bag.getString(R.string.priceDisplay), 2.65);
        AppScreens.await(() -> total.equals(AppScreens.shownText(root, R.id.totalValue)) ? total : null, "the bag never showed " + total);

        // The flags as the app reads them, and the bag without its pickup time.
        assertTrue(!FeatureFlags.isScheduledOrderingEnabled() && !FeatureFlags.isScheduleOrderEnabled());
        HppCheckoutFragment checkout = null;
        for (Fragment f : ((FragmentActivity) bag).getSupportFragmentManager().getFragments()) {
            if (f instanceof HppCheckoutFragment) {
                checkout = (HppCheckoutFragment) f;
            }
        }
        assertNull("the bag shows a pickup time", checkout.getChildFragmentManager().findFragmentById(R.id.pickup_time_fragment_container));

        // The order placed from the bag is an ASAP one: the backend holds no schedule for it.
        ui.placeOrder(bag);
        JsonObject order = ui.call("GET", "/orders/mobile/" + OrderManager.getInstance().getActiveOrder().getOrderId(), null);
        assertEquals("Submitted", order.get("status").getAsString());
        assertTrue(order.get("scheduleId") == null || order.get("scheduleId").isJsonNull());
    }
}
