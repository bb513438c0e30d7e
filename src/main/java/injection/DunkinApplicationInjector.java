package injection;

import com.ixverix.android.dunkindonuts.DunkinApplication;

import common.MessageBus;

/**
 * Sets the application's bus.
 */
public final class DunkinApplicationInjector {
    private DunkinApplicationInjector() {
    }

    public static void injectBus(DunkinApplication instance, MessageBus bus) {
        instance.bus = bus;
    }
}
