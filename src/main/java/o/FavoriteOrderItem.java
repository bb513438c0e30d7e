package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.Modifier;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of a favourite order as its item list shows it: the menu item with its name, quantity,
 * availability and the text of its selections.
 */
public class FavoriteOrderItem {

    private final MenuItem item;
    private final Details details;

    public FavoriteOrderItem(@NonNull MenuItem item) {
        this.item = item;
        this.details = new Details(item);
    }

    /** Wraps each item of a favourite order (null entries are left out). */
    public static List<FavoriteOrderItem> of(@Nullable List<MenuItem> items) {
        List<FavoriteOrderItem> list = new ArrayList<>();
        if (items != null) {
            for (MenuItem item : items) {
                if (item != null) {
                    list.add(new FavoriteOrderItem(item));
                }
            }
        }
        return list;
    }

    public String getName() {
        return item.getName();
    }

    /** The name shown when the item has none: its display name, else its menu item id. */
    public String getFallbackName() {
        if (item.getDisplayName() != null) {
            return item.getDisplayName();
        }
        return item.getMenuItemId() != null ? item.getMenuItemId() : "";
    }

    public boolean isUnavailable() {
        return item.isCurrentlyUnavailable();
    }

    public int getQuantity() {
        return item.getQuantity();
    }

    public Details getDetails() {
        return details;
    }

    /** The text of the item's selections. */
    public static final class Details {
        private final MenuItem item;

        Details(MenuItem item) {
            this.item = item;
        }

        /** Each selection's name followed by ", " (empty without selections). */
        public String getItemDescription() {
            StringBuilder builder = new StringBuilder();
            if (item.getModifiers() != null) {
                for (Modifier modifier : item.getModifiers()) {
                    String name = modifier != null ? modifier.getName() : null;
                    if (name != null && !name.isEmpty()) {
                        builder.append(name).append(", ");
                    }
                }
            }
            return builder.toString();
        }

        /** The names of the selections no longer available, joined by ", "; null when none is. */
        @Nullable
        public String getModifierUnavailable() {
            StringBuilder builder = new StringBuilder();
            if (item.getModifiers() != null) {
                for (Modifier modifier : item.getModifiers()) {
                    if (modifier != null && modifier.isCurrentlyUnavailable() && modifier.getName() != null) {
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        builder.append(modifier.getName());
                    }
                }
            }
            return builder.length() > 0 ? builder.toString() : null;
        }
    }
}
