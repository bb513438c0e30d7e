package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.apptimize.Apptimize;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.fragments.PickUpTimeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scheduling an order for later, as far as the app's code goes: with the experiment service's
 * scheduled ordering flags on (feature-flag-scheduled-ordering, schedule_order_enabled_feature_flag),
 * a signed-in user picks a store, adds an item and opens the bag; the bag shows its pickup time
 * (PickUpTimeFragment), ASAP until a time is picked, and has loaded the store's schedule slots
 * from the backend. The job ends there: nothing in the bag that the user can tap opens the
 * schedule picker while the time is ASAP (the pickup time part opens it on openSchedulePickerEvent,
 * which no line of the first commit posts; the part sets no click and its binding wires none), so
 * the pick and the scheduled order (/orders/schedule) are not reached from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleOrderJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
        System.setProperty(Apptimize.FLAGS_ON, "feature-flag-scheduled-ordering,schedule_order_enabled_feature_flag");
    }

    @After
    public void stopBackend() {
        System.clearProperty(Apptimize.FLAGS_ON);
        ui.stop();
    }

    @Test
    public void theBagShowsThePickupTime() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(email), "02108"));
        AppScreens.awaitTotal(bag, 2.65);

        // The bag's pickup time: its part, its label and the time, ASAP until one is picked.
        View part = AppScreens.await(() -> {
            View container = bag.findViewById(R.id.pickup_time_fragment_container);
            return container != null && container.isShown() ? container : null;
        }, "the bag shows no pickup time");
        PickUpTimeFragment pickup = AppScreens.await(() -> {
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) bag).getSupportFragmentManager().getFragments()) {
                androidx.fragment.app.Fragment child = f.getChildFragmentManager().findFragmentById(R.id.pickup_time_fragment_container);
                if (child instanceof PickUpTimeFragment) return (PickUpTimeFragment) child;
            }
            return null;
        }, "the bag holds no pickup time part");
        assertNotNull(pickup.getView());
        assertEquals(bag.getString(R.string.pick_up_time), AppScreens.shownText(part, R.id.pickupTimeLabel));
        assertEquals("ASAP", AppScreens.shownText(part, R.id.pickupTimeValue));

        // The bag loaded the store's schedule slots from the backend; the drive-thru has some.
        o.CheckoutViewModel checkout = new androidx.lifecycle.ViewModelProvider((FragmentActivity) bag).get(o.CheckoutViewModel.class);
        AppScreens.idleUntil(() -> Boolean.TRUE.equals(checkout.scheduleAvailable().getValue()));
    }
}
