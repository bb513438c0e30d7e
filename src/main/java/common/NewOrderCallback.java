package common;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.util.List;

/**
 * Told when a {@link NewOrderTask} starts and how it ended. On failure, code says why: 0 no store
 * is selected, 1 an item could not be added, 2 the cart holds too many items, 3 any other failure
 * (carried in the throwable).
 */
public interface NewOrderCallback {
    int NO_STORE_SELECTED = 0;
    int ADD_ITEM_FAILED = 1;
    int TOO_MANY_ITEMS = 2;
    int OTHER_ERROR = 3;

    void onPreExecute();

    void onPostExecute(boolean success, int code, @Nullable String message, @Nullable String errorCode,
                       @Nullable List<MenuItem> items, @Nullable Throwable e);
}
