package injection;

import com.ixverix.android.dunkindonuts.activities.InfoActivity;

import common.MessageBus;

/**
 * Sets the info screen's bus.
 */
public final class InfoActivityInjector {
    private InfoActivityInjector() {
    }

    public static void injectBus(InfoActivity infoActivity, MessageBus bus) {
        infoActivity.bus = bus;
    }
}
