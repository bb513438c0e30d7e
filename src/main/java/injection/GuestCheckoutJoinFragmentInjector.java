package injection;

import com.ixverix.android.dunkindonuts.fragments.GuestCheckoutJoinFragment;

import common.MessageBus;

/**
 * Sets the guest checkout join sheet's bus.
 */
public final class GuestCheckoutJoinFragmentInjector {
    private GuestCheckoutJoinFragmentInjector() {
    }

    public static void injectBus(GuestCheckoutJoinFragment guestCheckoutJoinFragment, MessageBus bus) {
        guestCheckoutJoinFragment.bus = bus;
    }
}
