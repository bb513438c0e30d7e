/*
 * Abstract binding for a reward list item that exposes an image, a title, a separator view and two
 * constraint layouts. The constructor forwards the binding arguments to ViewDataBinding and stores
 * each view.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RewardItemBinding extends ViewDataBinding {
    public final AppCompatImageView rewardImage;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout rewardItemLayout;
    public final View separatorView;
    public final AppCompatTextView titleText;

    /**
     * The parameter order is image, root layout, item layout, title, separator, and the subclass
     * passes its views in that order. Reordering the parameters would assign views to the wrong
     * fields.
     */
    protected RewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivReward, ConstraintLayout rootLayout2, ConstraintLayout rewardItem, AppCompatTextView tvRewardTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardImage = ivReward;
        this.rootLayout = rootLayout2;
        this.rewardItemLayout = rewardItem;
        this.titleText = tvRewardTitle;
        this.separatorView = view;
    }
}
