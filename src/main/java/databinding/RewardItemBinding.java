/*
 * Abstract holder for a reward list item's views: root and content constraint layouts, an info
 * linear layout, two image views, a divider and three text views for points, time and title. A
 * subclass constructor finds them in the inflated tree and passes them in once, and the final
 * fields keep those references unchanged.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RewardItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rewardImageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order matches field order, so rootLayout is the sixth argument; pointsText is a
     * plain TextView while timeText and titleText are AppCompatTextViews, which matters when
     * casting the views passed in.
     */
    protected RewardItemBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout contentLayout, View dividerView
            , LinearLayout infoLayout, androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.appcompat.widget.AppCompatImageView rewardImageView, ConstraintLayout rootLayout
            , TextView pointsText, AppCompatTextView timeText
            , AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.infoLayout = infoLayout;
        this.imageView = imageView;
        this.rewardImageView = rewardImageView;
        this.rootLayout = rootLayout;
        this.pointsText = pointsText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
