package injection;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;

import common.EventBus;

/**
 * Sets the bus declared on DunkinActivity.
 */
public final class DunkinActivityInjector {
    private DunkinActivityInjector() {
    }

    public static void injectBus(DunkinActivity dunkinActivity, EventBus bus) {
        dunkinActivity.bus = bus;
    }
}
