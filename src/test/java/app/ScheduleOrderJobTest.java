package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.apptimize.Apptimize;
import com.dunkinbrands.otgo.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.ScheduledReceiptActivity;
import com.ixverix.android.dunkindonuts.dialogs.SchedulePickerDialogFragment;
import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment;
import com.ixverix.android.dunkindonuts.fragments.PickUpTimeFragment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import o.OrderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scheduling an order for later: with the experiment service's scheduled ordering flags on
 * (feature-flag-scheduled-ordering, schedule_order_enabled_feature_flag), a member with a gift card
 * signs in, picks store 101, adds an item and opens the bag, whose pickup time (PickUpTimeFragment)
 * is ASAP and which has loaded the store's schedule slots from the backend. A tap on the schedule
 * section opens the schedule picker, where the member turns the day wheel to Tomorrow, picks a time
 * and confirms; the bag shows that time. The checkout bar (SCHEDULE ORDER) shows the store and
 * pickup step (the checkout map), and a second press places the order. The backend holds the order
 * scheduled for that slot, paid by the gift card, and the app opens the scheduled order's receipt
 * with its time, the cancellation window and the order's item and total.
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
    public void memberSchedulesAnOrderForTomorrowFromTheBag() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222"); // holds 25.00
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(email), "02108"));
        AppScreens.awaitTotal(bag, 2.65);

        // The bag's pickup time: its part, its label and the time, ASAP until one is picked.
        View part = AppScreens.await(() -> {
            View container = bag.findViewById(R.id.pickup_time_fragment_container);
            return container != null && container.isShown() ? container : null;
        }, "the bag shows no pickup time");
        PickUpTimeFragment pickup = AppScreens.await(() -> {
            for (Fragment f : ((FragmentActivity) bag).getSupportFragmentManager().getFragments()) {
                Fragment child = f.getChildFragmentManager().findFragmentById(R.id.pickup_time_fragment_container);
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

        // A tap on the schedule section (the pickup time) opens the picker; the day wheel turns to Tomorrow and the
        // time wheel on to a slot an hour past midnight (always far enough ahead), then Confirm.
        View section = AppScreens.withText(part, "ASAP");
        assertEquals(R.id.scheduleLayout, section.getId());
        assertTrue(section.performClick());
        SchedulePickerDialogFragment picker = AppScreens.await(() -> (SchedulePickerDialogFragment) pickup.getChildFragmentManager()
                .findFragmentByTag(SchedulePickerDialogFragment.Companion.getTAG()), "the tap opened no schedule picker");
        AppScreens.settle();
        NumberPicker days = picker.getView().findViewById(R.id.presetPicker);
        NumberPicker times = picker.getView().findViewById(R.id.timePicker);
        assertEquals("Today", days.getDisplayedValues()[days.getValue()]);
        AppScreens.tapNextRow(days);
        assertEquals("Tomorrow", days.getDisplayedValues()[days.getValue()]);
        for (int i = 0; i < 4; i++) {
            AppScreens.tapNextRow(times);
        }
        String slot = times.getDisplayedValues()[times.getValue()];
        assertEquals("1:00 AM", slot);
        assertTrue(AppScreens.withText(picker.getView(), picker.getString(R.string.confirmCaps)).performClick());

        // The bag shows the picked time; the store's tomorrow (store 101 keeps Boston's time).
        ZoneId storeZone = ZoneId.of("America/New_York");
        LocalDate tomorrow = LocalDate.now(storeZone).plusDays(1);
        String shownTime = tomorrow.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)) + " " + slot;
        AppScreens.await(() -> shownTime.equals(AppScreens.shownText(part, R.id.pickupTimeValue)) ? shownTime : null,
                "the bag does not show the picked time " + shownTime);
        assertEquals(bag.getString(R.string.est_pick_up_text), AppScreens.shownText(part, R.id.pickupTimeLabel));

        // The checkout bar schedules: its first press shows the store and pickup step, the next
        // one places the order; the app goes on to the scheduled order's receipt.
        View root = bag.getWindow().getDecorView();
        assertTrue(bag.getString(R.string.schedule_order).equalsIgnoreCase(AppScreens.shownText(root, R.id.checkoutText)));
        assertTrue(bag.findViewById(R.id.checkoutContainer).performClick());
        View map = AppScreens.await(() -> {
            for (Fragment f : ((FragmentActivity) bag).getSupportFragmentManager().getFragments()) {
                Fragment child = f.getChildFragmentManager().findFragmentById(R.id.mapContainer);
                if (child instanceof CheckoutMapFragment && child.getView() != null && child.getView().isShown()) return child.getView();
            }
            return null;
        }, "the bag shows no store and pickup step");
        AppScreens.await(() -> "1 Main Street".equals(AppScreens.shownText(map, R.id.addressText)) ? true : null, "the step does not show store 101");
        assertTrue(bag.findViewById(R.id.checkoutContainer).performClick());
        Intent next = ui.awaitNextStarted();
        String orderId = OrderManager.getInstance().getActiveOrder().getOrderId();
        Activity receipt = ui.next(ScheduledReceiptActivity.class, next);

        // Backend: the order is scheduled for that slot of tomorrow at the store, paid by the gift card.
        JsonObject order = ui.call("GET", "/orders/mobile/" + orderId, null);
        assertEquals("Scheduled", order.get("status").getAsString());
        assertNotNull(order.get("scheduleId").getAsString());
        assertEquals("101", order.get("storeId").getAsString());
        ZonedDateTime pickupAt = Instant.parse(order.get("fulfillmentTime").getAsString()).atZone(storeZone);
        assertEquals(tomorrow, pickupAt.toLocalDate());
        assertEquals(slot, pickupAt.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)));
        assertEquals(2.65, order.get("total").getAsDouble(), 0.001);
        assertEquals("GiftCard", order.get("paymentType").getAsString());
        assertEquals("0001", order.get("cardNoEnding").getAsString());
        for (JsonElement card : ui.call("GET", "/account-management/v1/users/me/gift-cards", null).getAsJsonArray("data")) {
            assertEquals(22.35, card.getAsJsonObject().getAsJsonObject("availableBalance").get("amount").getAsDouble(), 0.001);
        }

        // The receipt: the scheduled time, how long before pickup it can no longer be cancelled
        // (the backend locks it 20 minutes ahead), the item and the total.
        View shown = receipt.getWindow().getDecorView();
        String scheduledFor = receipt.getString(R.string.order_schedule_text,
                pickupAt.format(DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", Locale.US)));
        AppScreens.await(() -> {
            String text = AppScreens.shownText(shown, R.id.tv_orderTime_label);
            return text != null && text.startsWith(scheduledFor) ? text : null;
        }, "the receipt does not show " + scheduledFor);
        assertEquals(receipt.getString(R.string.orders_cannot_be_cancelled, "20 minutes"),
                AppScreens.shownText(shown, R.id.rokt_scheduleOrder_tv_cancelOrderMessage));
        AppScreens.await(() -> AppScreens.find(shown, TextView.class, "Hot Coffee"), "the receipt does not list the item");
        assertEquals(String.format(receipt.getString(R.string.priceDisplay), 2.65), AppScreens.shownText(shown, R.id.totalValue));
    }
}
