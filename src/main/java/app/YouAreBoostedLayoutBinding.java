package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the you_are_boosted_layout layout: its views with ids and its variables.
 */
public abstract class YouAreBoostedLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bnPoints;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout boostedCv;
    @NonNull
    public final android.view.View boostedDivider;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat boostedLayout;
    @NonNull
    public final android.widget.ImageView bottomLeftStars;
    @NonNull
    public final android.widget.ImageView bottomRightStars;
    @NonNull
    public final android.widget.LinearLayout bottomStars;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopTier;
    @NonNull
    public final android.widget.ImageView topLeftStars;
    @NonNull
    public final android.widget.ImageView topRightStar;
    @NonNull
    public final android.widget.TextView tvBoostedStatus;
    @NonNull
    public final android.widget.TextView tvExp;
    @NonNull
    public final android.widget.TextView tvRewardPoints;
    @NonNull
    public final android.widget.TextView tvRewardPointsLabel;
    @NonNull
    public final android.widget.TextView tvTotalPoints;

    protected YouAreBoostedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton bnPoints, androidx.constraintlayout.widget.ConstraintLayout boostedCv, android.view.View boostedDivider, androidx.appcompat.widget.LinearLayoutCompat boostedLayout, android.widget.ImageView bottomLeftStars, android.widget.ImageView bottomRightStars, android.widget.LinearLayout bottomStars, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout clTopTier, android.widget.ImageView topLeftStars, android.widget.ImageView topRightStar, android.widget.TextView tvBoostedStatus, android.widget.TextView tvExp, android.widget.TextView tvRewardPoints, android.widget.TextView tvRewardPointsLabel, android.widget.TextView tvTotalPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnPoints = bnPoints;
        this.boostedCv = boostedCv;
        this.boostedDivider = boostedDivider;
        this.boostedLayout = boostedLayout;
        this.bottomLeftStars = bottomLeftStars;
        this.bottomRightStars = bottomRightStars;
        this.bottomStars = bottomStars;
        this.rootLayout = rootLayout;
        this.clTopTier = clTopTier;
        this.topLeftStars = topLeftStars;
        this.topRightStar = topRightStar;
        this.tvBoostedStatus = tvBoostedStatus;
        this.tvExp = tvExp;
        this.tvRewardPoints = tvRewardPoints;
        this.tvRewardPointsLabel = tvRewardPointsLabel;
        this.tvTotalPoints = tvTotalPoints;
    }

    @NonNull
    public static YouAreBoostedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YouAreBoostedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<YouAreBoostedLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.you_are_boosted_layout, root, attachToRoot, component);
    }

    @NonNull
    public static YouAreBoostedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YouAreBoostedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<YouAreBoostedLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.you_are_boosted_layout, null, false, component);
    }

    public static YouAreBoostedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YouAreBoostedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (YouAreBoostedLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.you_are_boosted_layout);
    }
}
