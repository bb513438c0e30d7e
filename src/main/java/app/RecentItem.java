package app;

import androidx.annotation.NonNull;

import com.ixverix.android.sdk.cart.menu.MenuItem;

import o.FavoriteOrderItem;

/**
 * One item of a recent order as its pick list ({@link RecentItemAdapter}) shows it: a past order's
 * item, read as a favourite order's item is, with the display name the list prefers.
 */
public class RecentItem extends FavoriteOrderItem {

    private final MenuItem item;

    public RecentItem(@NonNull MenuItem item) {
        super(item);
        this.item = item;
    }

    /** The menu item this row stands for. */
    public MenuItem getItem() {
        return item;
    }

    public String getDisplayName() {
        return item.getDisplayName();
    }
}
