package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.fragments.ScheduleOrderStatusDrawer;
import com.ixverix.android.sdk.cart.order.Schedule;

import common.ScheduleOrderStatusDrawerBinding;
import common.ScheduleOrderStatusViewModel;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A scheduled order's status on home: the user has an order scheduled for pickup in twenty
 * minutes (placed on the backend as another device places it: the app's own checkout schedules
 * only behind an Apptimize flag that is off), signs in, and home fetches the user's schedules and
 * opens the scheduled-order status drawer on the order, whose status the backend gives as locked
 * (being prepared). Once the backend's time passes the pickup time, the drawer's next poll (once a
 * minute) reads the order as fulfilled. The drawer shows each status by its steps' lines and pulsing
 * indicator (its step texts come from no binding expression of the tree).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusJobTest {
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
    public void homesStatusDrawerFollowsTheScheduledOrderAsTheBackendMovesItOn() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        // The earliest pickup the backend takes: its locking time (when the store starts on it) is now.
        JsonObject scheduled = ui.scheduleOrder(email, "6006490000000001", "[{\"menuItemId\":1001,\"quantity\":1}]",
                Instant.now().plus(Duration.ofMinutes(20)).plusSeconds(2));
        String orderId = scheduled.get("orderId").getAsString();
        Activity home = ui.signIn(email);

        // Home opens the status drawer on the scheduled order, as the backend holds it: locked.
        Fragment drawer = AppScreens.await(() -> ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.schedule_order_status_fragment_container), "home shows no status drawer");
        assertTrue(drawer instanceof ScheduleOrderStatusDrawer);
        assertTrue(drawer.getView().findViewById(R.id.bottomSheet).isShown());
        ScheduleOrderStatusViewModel model = ((ScheduleOrderStatusDrawer) drawer).getViewModel$ordering_app();
        Schedule schedule = AppScreens.await(model::getSchedule, "the drawer has no schedule");
        assertEquals(orderId, schedule.getOrderId());
        AppScreens.await(() -> "Locked".equals(model.getSchedule().getMScheduleStatus()) ? true : null, "the drawer never read the order as locked");
        // The drawer shows it: the step line up to the store's is lit, the next one still grey, the indicator pulses.
        ScheduleOrderStatusDrawerBinding shown = DataBindingUtil.getBinding(drawer.getView());
        AppScreens.await(() -> shown.lineThird.getBackground() instanceof ColorDrawable ? true : null, "the drawer does not show the order as locked");
        assertEquals(home.getColor(R.color.tertiary), ((ColorDrawable) shown.lineThird.getBackground()).getColor());
        assertEquals(home.getColor(R.color.disable_colour), ((ColorDrawable) shown.lineSecond.getBackground()).getColor());
        assertNotNull(shown.imgIndicator.getAnimation());

        // The backend's time passes the pickup time; the drawer's next poll reads the order as fulfilled
        // and lights every step line, the indicator stopped.
        ui.backend.setClock(Clock.offset(Clock.systemUTC(), Duration.ofMinutes(21)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppScreens.await(() -> "Fulfilled".equals(model.getSchedule().getMScheduleStatus()) ? true : null, "the drawer never read the order as fulfilled");
        assertEquals(orderId, model.getSchedule().getOrderId());
        AppScreens.await(() -> ((ColorDrawable) shown.lineSecond.getBackground()).getColor() == home.getColor(R.color.tertiary) ? true : null, "the drawer does not show the order as fulfilled");
        assertNull(shown.imgIndicator.getAnimation());
        assertEquals("Ready", ui.call("GET", "/orders/mobile/" + orderId, null).get("status").getAsString());
    }
}
