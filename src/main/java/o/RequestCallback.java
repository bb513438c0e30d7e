/*
 * Declares a start hook and a completion hook that receives a success flag, a code, two strings,
 * MenuItem results and a Throwable.
 */
package o;

import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.util.List;

public interface RequestCallback {
    void onPostExecute(boolean success, int code, String message, String detail, List<MenuItem> results, Throwable error);

    void onPreExecute();
}
