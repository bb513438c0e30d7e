package injection;

import com.ixverix.android.dunkindonuts.activities.GuestCheckoutPaymentActivity;

import common.MessageBus;

/**
 * Sets the guest checkout payment screen's bus.
 */
public final class GuestCheckoutPaymentActivityInjector {
    private GuestCheckoutPaymentActivityInjector() {
    }

    public static void injectBus(GuestCheckoutPaymentActivity guestCheckoutPaymentActivity, MessageBus bus) {
        guestCheckoutPaymentActivity.bus = bus;
    }
}
