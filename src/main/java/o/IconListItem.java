/*
 * Immutable list item carrying a title, a drawable resource id and a sort position; only the sort
 * position is read back.
 */
package o;

import androidx.annotation.DrawableRes;

public final class IconListItem extends ListItems.Item {
    private final String title;
    private final int iconRes;
    private final int sortOrder;

    public IconListItem(String title, @DrawableRes int iconRes, int sortOrder) {
        this.title = title;
        this.iconRes = iconRes;
        this.sortOrder = sortOrder;
    }

    public final int getSortOrder() {
        return sortOrder;
    }
}
