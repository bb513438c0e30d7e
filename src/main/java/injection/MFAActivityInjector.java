package injection;

import com.ixverix.android.dunkindonuts.activities.MFAActivity;

import common.MessageBus;

/**
 * Sets the multi-factor verification screen's bus.
 */
public final class MFAActivityInjector {
    private MFAActivityInjector() {
    }

    public static void injectBus(MFAActivity mFAActivity, MessageBus bus) {
        mFAActivity.bus = bus;
    }
}
