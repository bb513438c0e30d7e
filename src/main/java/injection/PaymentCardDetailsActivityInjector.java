package injection;

import com.ixverix.android.dunkindonuts.activities.PaymentCardDetailsActivity;

import common.MessageBus;

/**
 * Sets the payment card details screen's bus.
 */
public final class PaymentCardDetailsActivityInjector {
    private PaymentCardDetailsActivityInjector() {
    }

    public static void injectBus(PaymentCardDetailsActivity paymentCardDetailsActivity, MessageBus bus) {
        paymentCardDetailsActivity.bus = bus;
    }
}
