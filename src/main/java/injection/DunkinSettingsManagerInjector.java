package injection;

import android.content.Context;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.MessageBus;

/**
 * Sets the settings manager's bus and context.
 */
public final class DunkinSettingsManagerInjector {
    private DunkinSettingsManagerInjector() {
    }

    public static void injectBus(DunkinSettingsManager instance, MessageBus bus) {
        instance.bus = bus;
    }

    public static void injectContext(DunkinSettingsManager instance, Context context) {
        instance.context = context;
    }
}
