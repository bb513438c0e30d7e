package injection;

import com.ixverix.android.dunkindonuts.customize.SystemSettingsActivity;

import common.MessageBus;

/**
 * Sets the system settings screen's bus.
 */
public final class SystemSettingsActivityInjector {
    private SystemSettingsActivityInjector() {
    }

    public static void injectBus(SystemSettingsActivity systemSettingsActivity, MessageBus bus) {
        systemSettingsActivity.bus = bus;
    }
}
