package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header_home_guest layout: its views with ids.
 */
public abstract class BoostedHomeBadgeBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat boostedHomeBadgeTileLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView seeBenefitRewardNewIcon;

    protected BoostedHomeBadgeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat boostedHomeBadgeTileLayout, ConstraintLayout rootLayout, AppCompatImageView seeBenefitRewardNewIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostedHomeBadgeTileLayout = boostedHomeBadgeTileLayout;
        this.rootLayout = rootLayout;
        this.seeBenefitRewardNewIcon = seeBenefitRewardNewIcon;
    }

    @NonNull
    public static BoostedHomeBadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostedHomeBadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BoostedHomeBadgeBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_home_guest, root, attachToRoot, component);
    }

    @NonNull
    public static BoostedHomeBadgeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostedHomeBadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BoostedHomeBadgeBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_home_guest, null, false, component);
    }

    public static BoostedHomeBadgeBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostedHomeBadgeBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (BoostedHomeBadgeBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.header_home_guest);
    }
}
