package injection;

import com.ixverix.android.dunkindonuts.activities.FavoriteOrderCustomizationActivity;

import common.MessageBus;

/**
 * Sets the favourite-order customization screen's bus.
 */
public final class FavoriteOrderCustomizationActivityInjector {
    private FavoriteOrderCustomizationActivityInjector() {
    }

    public static void injectBus(FavoriteOrderCustomizationActivity favoriteOrderCustomizationActivity, MessageBus bus) {
        favoriteOrderCustomizationActivity.bus = bus;
    }
}
