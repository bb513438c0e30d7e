package injection;

import com.ixverix.android.dunkindonuts.fragments.SendEGiftFragment;

import common.MessageBus;

/**
 * Sets the send-eGift fragment's bus.
 */
public final class SendEGiftFragmentInjector {
    private SendEGiftFragmentInjector() {
    }

    public static void injectBus(SendEGiftFragment sendEGiftFragment, MessageBus bus) {
        sendEGiftFragment.bus = bus;
    }
}
