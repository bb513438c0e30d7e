package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.apptimize.Apptimize;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.dialogs.SchedulePickerDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The schedule picker of {@link ScheduleOrderJobTest} with the experiment service's max-time filter
 * on as well (max_time_filter_enabled_feature_flag): the picker leaves out the slots before the
 * order's estimated maximum time.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleOrderMaxTimeJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
        System.setProperty(Apptimize.FLAGS_ON, "feature-flag-scheduled-ordering,schedule_order_enabled_feature_flag,max_time_filter_enabled_feature_flag");
    }

    @After
    public void stopBackend() {
        System.clearProperty(Apptimize.FLAGS_ON);
        ui.stop();
    }

    @Test
    public void withTheMaxTimeFilterThePickerStartsTomorrowAfterTheOrdersMaximumTime() throws Exception {
        // The bag's order is ready within its estimate's maximum (10 minutes here); with the filter
        // on, slots before then are left out. Store 101 opens at midnight, so tomorrow starts at 12:15 AM.
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(AppScreens.registerUser("1")), "02108"));
        AppScreens.awaitTotal(bag, 2.65);
        o.CheckoutViewModel checkout = new androidx.lifecycle.ViewModelProvider((FragmentActivity) bag).get(o.CheckoutViewModel.class);
        AppScreens.idleUntil(() -> Boolean.TRUE.equals(checkout.scheduleAvailable().getValue()));
        View part = bag.findViewById(R.id.pickup_time_fragment_container);
        assertTrue(AppScreens.withText(part, "ASAP").performClick());
        AppScreens.settle();
        SchedulePickerDialogFragment picker = AppScreens.await(() -> {
            for (Fragment f : ((FragmentActivity) bag).getSupportFragmentManager().getFragments()) {
                Fragment child = f.getChildFragmentManager().findFragmentById(R.id.pickup_time_fragment_container);
                if (child != null) return (SchedulePickerDialogFragment) child.getChildFragmentManager()
                        .findFragmentByTag(SchedulePickerDialogFragment.Companion.getTAG());
            }
            return null;
        }, "the tap opened no schedule picker");
        AppScreens.settle();
        NumberPicker days = picker.getView().findViewById(R.id.presetPicker);
        NumberPicker times = picker.getView().findViewById(R.id.timePicker);
        AppScreens.tapNextRow(days);
        assertEquals("Tomorrow", days.getDisplayedValues()[days.getValue()]);
        assertEquals("12:15 AM", times.getDisplayedValues()[times.getValue()]);
    }
}
