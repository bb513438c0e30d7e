package injection;

import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;

import common.MessageBus;

/**
 * Sets the bus of the activity that hosts a single fragment.
 */
public final class FragmentDisplayActivityInjector {
    private FragmentDisplayActivityInjector() {
    }

    public static void injectBus(FragmentDisplayActivity fragmentDisplayActivity, MessageBus bus) {
        fragmentDisplayActivity.bus = bus;
    }
}
