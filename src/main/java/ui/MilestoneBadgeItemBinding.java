package ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the milestone_badge_item_view layout (a milestone badge row): its views with ids.
 */
public abstract class MilestoneBadgeItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final TextView description;
    @NonNull
    public final View earnedOverlay;
    @NonNull
    public final TextView title;

    protected MilestoneBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView badgeImage, TextView description, View earnedOverlay, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.description = description;
        this.earnedOverlay = earnedOverlay;
        this.title = title;
    }
}
