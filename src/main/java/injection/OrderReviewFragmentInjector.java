package injection;

import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

import common.MessageBus;

/**
 * Sets the order review fragment's bus.
 */
public final class OrderReviewFragmentInjector {
    private OrderReviewFragmentInjector() {
    }

    public static void injectBus(OrderReviewFragment orderReviewFragment, MessageBus bus) {
        orderReviewFragment.bus = bus;
    }
}
