/*
 * Callback receiving a tapped menu item, its position and the isMenu flag.
 */
package app;

import com.ixverix.android.sdk.cart.menu.MenuItem;

public interface OnMenuItemClickListener {

    void onItemClick(MenuItem components, int position, boolean isMenu);
}
