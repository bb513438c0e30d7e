package injection;

import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;

import common.MessageBus;

/**
 * Sets the manage-favourites screen's bus.
 */
public final class ManageFavoritesActivityInjector {
    private ManageFavoritesActivityInjector() {
    }

    public static void injectBus(ManageFavoritesActivity manageFavoritesActivity, MessageBus bus) {
        manageFavoritesActivity.bus = bus;
    }
}
