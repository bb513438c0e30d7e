package o;

import java.util.List;

import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Told when the items of a recent order have been added again to the active order (see
 * core.AddRecentOrdersTask).
 */
public interface RecentOrdersListener {

    void onRecentOrdersAdded(boolean success, int errorCode, String message, List<MenuItem> items);
}
