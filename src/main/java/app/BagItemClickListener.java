/*
 * Receives delete, edit and quantity taps for a menu item in the bag.
 */
package app;

import com.ixverix.android.sdk.cart.menu.MenuItem;

public interface BagItemClickListener {
    void onDeleteClick(MenuItem item);

    void onEditClick(MenuItem item, boolean flag);

    void onQuantityClick(MenuItem item);
}
