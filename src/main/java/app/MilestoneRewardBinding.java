package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the milestone_badge_item_view layout: its views with ids.
 */
public abstract class MilestoneRewardBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChooseRewards;
    @NonNull
    public final ConstraintLayout clData;
    @NonNull
    public final ConstraintLayout cvAnimationInner;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LottieAnimationView mileStoneAnimation;
    @NonNull
    public final TextView tvCongrats;
    @NonNull
    public final TextView tvDismiss;
    @NonNull
    public final TextView tvEarnedPoints;

    protected MilestoneRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChooseRewards, ConstraintLayout clData, ConstraintLayout cvAnimationInner, CardView rootCard, AppCompatImageView ivClose, LottieAnimationView mileStoneAnimation, TextView tvCongrats, TextView tvDismiss, TextView tvEarnedPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChooseRewards = btnChooseRewards;
        this.clData = clData;
        this.cvAnimationInner = cvAnimationInner;
        this.rootCard = rootCard;
        this.ivClose = ivClose;
        this.mileStoneAnimation = mileStoneAnimation;
        this.tvCongrats = tvCongrats;
        this.tvDismiss = tvDismiss;
        this.tvEarnedPoints = tvEarnedPoints;
    }

    @NonNull
    public static MilestoneRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MilestoneRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MilestoneRewardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.milestone_badge_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static MilestoneRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MilestoneRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MilestoneRewardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.milestone_badge_item_view, null, false, component);
    }

    public static MilestoneRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MilestoneRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (MilestoneRewardBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.milestone_badge_item_view);
    }
}
