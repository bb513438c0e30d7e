package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of an earned reward tile ({@link EarnedRewardsAdapter}): the tile, its image, its
 * title and its expiry line. The tile layout's binding
 * ({@code databinding.HomeLoyaltyEarnedRewardItemBinding}) extends it.
 */
public abstract class EarnedRewardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView expiresText;
    @NonNull
    public final ImageView headerLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final View rewardItem;

    protected EarnedRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expiresText, ImageView headerLayout, TextView headerTitle, View rewardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiresText = expiresText;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.rewardItem = rewardItem;
    }
}
