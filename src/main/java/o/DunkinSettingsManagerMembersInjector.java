/*
 * Static setters that store a MessageBus and a Context straight into a DunkinSettingsManager's bus
 * and context fields, as given and with no checks.
 */
package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import common.MessageBus;

public final class DunkinSettingsManagerMembersInjector implements StaticMembersInjector<DunkinSettingsManager> {
    public static void injectBus(DunkinSettingsManager instance, MessageBus bus) {
        instance.bus = bus;
    }

    public static void injectContext(DunkinSettingsManager instance, Context context) {
        instance.context = context;
    }
}
