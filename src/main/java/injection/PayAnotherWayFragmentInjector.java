package injection;

import com.ixverix.android.dunkindonuts.fragments.PayAnotherWayFragment;

import common.MessageBus;

/**
 * Sets the pay-another-way fragment's bus.
 */
public final class PayAnotherWayFragmentInjector {
    private PayAnotherWayFragmentInjector() {
    }

    public static void injectBus(PayAnotherWayFragment payAnotherWayFragment, MessageBus bus) {
        payAnotherWayFragment.bus = bus;
    }
}
