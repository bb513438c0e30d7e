/*
 * Sets the application's bus field to the given message bus and keeps no state of its own.
 */
package o;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import common.MessageBus;

public final class BusMembersInjector implements StaticMembersInjector<DunkinApplication> {
    public static void injectBus(DunkinApplication dunkinApplication, MessageBus eventBus) {
        dunkinApplication.bus = eventBus;
    }
}
