package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Orders a favourite order again from the home screen.
 */
public class OrderActionHelper {

    private final Activity activity;
    private final Fragment fragment;
    private final AppBus bus;
    private FavoriteOrder lastOrder;

    public OrderActionHelper(Activity activity, Fragment fragment, AppBus bus) {
        this.activity = activity;
        this.fragment = fragment;
        this.bus = bus;
    }

    /** Starts ordering the order again, from the given tile. */
    public void orderAgain(AnalyticsTracker.Screen screen, FavoriteOrder order, String tileName) {
        lastOrder = order;
    }
}
