package core;

import java.util.List;

import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Told when a job that adds items to the order starts, and when it has finished: whether it
 * worked, the status and error, and the items that were added.
 */
public interface AddItemListener {

    void onPreExecute();

    void onPostExecute(boolean success, int statusCode, String errorCode, String errorMessage,
                       List<MenuItem> addedItems, Throwable error);
}
