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

    /**
     * Starts ordering the order again, from the given tile: the order-again flow of the screen's
     * activity checks for conflicting orders first. Only the app's own orders, from the app's
     * screens, can be ordered again.
     */
    public void orderAgain(AnalyticsTracker.Screen screen, FavoriteOrder order, String tileName) {
        lastOrder = order;
        if (activity instanceof com.ixverix.android.dunkindonuts.activities.DunkinActivity
                && order instanceof com.ixverix.android.dunkindonuts.data.DunkinOrder) {
            new core.OrderAgainHelper((com.ixverix.android.dunkindonuts.activities.DunkinActivity) activity,
                    fragment instanceof com.ixverix.android.dunkindonuts.fragments.DunkinFragment
                            ? (com.ixverix.android.dunkindonuts.fragments.DunkinFragment) fragment : null,
                    bus).orderAgain(screen, (com.ixverix.android.dunkindonuts.data.DunkinOrder) order, tileName);
        }
    }
}
