package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the info_banner layout: its views with ids.
 */
public abstract class RewardBannerBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.cardview.widget.CardView rewardBanner;
    @NonNull
    public final TextView rewardBannerMessage;

    protected RewardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, androidx.cardview.widget.CardView rewardBanner, TextView rewardBannerMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.rewardBanner = rewardBanner;
        this.rewardBannerMessage = rewardBannerMessage;
    }

    @NonNull
    public static RewardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RewardBannerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.info_banner, root, attachToRoot, component);
    }

    @NonNull
    public static RewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RewardBannerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.info_banner, null, false, component);
    }

    public static RewardBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RewardBannerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.info_banner);
    }
}
