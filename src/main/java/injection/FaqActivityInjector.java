package injection;

import com.ixverix.android.dunkindonuts.activities.FaqActivity;

import common.MessageBus;

/**
 * Sets the FAQ screen's bus.
 */
public final class FaqActivityInjector {
    private FaqActivityInjector() {
    }

    public static void injectBus(FaqActivity faqActivity, MessageBus bus) {
        faqActivity.bus = bus;
    }
}
