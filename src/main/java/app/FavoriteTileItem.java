/*
 * Holds the display data and click handlers for one favorite-order tile in a list. The constructor
 * hands the favorite order to the base item, gives every tile the same icon and color drawables,
 * and copies the favorite's name from the decor when one is present. Every other field comes
 * straight from the arguments and is only read back through getters.
 */
package app;

import android.view.View;

import com.dunkinbrands.otgo.R;

public class FavoriteTileItem extends BaseListItem {
    private String label;
    private int iconRes;
    private String code;
    private int colorRes;
    private String id;
    private String secondaryLabel;
    private boolean enabled;
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;
    private View.OnClickListener tertiaryClickListener;
    private boolean selected;
    private String favName;

    public FavoriteTileItem(final FavoriteOrder decor, final String label, final String code, final String id,
                            final boolean isEnabled, final boolean isSelected, final View.OnClickListener primaryClickListener,
                            final View.OnClickListener secondaryClickListener, final View.OnClickListener tertaryClickListener) {
        // The favorite order goes to the base item as its third argument, alongside the type 2 and
        // two null values.
        super(2, null, decor, null);
        this.label = label;
        this.code = code;
        this.id = id;
        this.enabled = isEnabled;
        this.selected = isSelected;
        // Icon and color do not depend on any argument, so every tile gets these two drawables.
        this.iconRes = R.drawable.fav_tile_white_11;
        this.colorRes = R.drawable.favorder_evergreen_12;
        this.primaryClickListener = primaryClickListener;
        this.secondaryClickListener = secondaryClickListener;
        this.tertiaryClickListener = tertaryClickListener;
        // Without a decor, favName stays null.
        if (this.getDecor() != null) {
            this.favName = this.getDecor().getFavName();
        }
    }

    public String getFavName() {
        return this.favName;
    }

    public String getLabel() {
        return this.label;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getCode() {
        return this.code;
    }

    public int getColorRes() {
        return this.colorRes;
    }

    public String getId() {
        return this.id;
    }

    /**
     * No code in this class assigns secondaryLabel, so this returns null.
     */
    public String getSecondaryLabel() {
        return this.secondaryLabel;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public View.OnClickListener getPrimaryClickListener() {
        return this.primaryClickListener;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return this.secondaryClickListener;
    }

    public View.OnClickListener getTertiaryClickListener() {
        return this.tertiaryClickListener;
    }
}
