package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
/**
 * Binding of the order_bottom_banner layout: its views with ids and its variables.
 */
public abstract class OrderBottomBannerBinding extends ViewDataBinding {

    @NonNull
    public final RewardBannerBinding infoBanner;
    @NonNull
    public final TextView errorBanner;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final TextView whiteBanner;

    protected OrderBottomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RewardBannerBinding infoBanner, TextView errorBanner, FrameLayout rootContainer, TextView whiteBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoBanner = infoBanner;
        this.errorBanner = errorBanner;
        this.rootContainer = rootContainer;
        this.whiteBanner = whiteBanner;
    }

    @NonNull
    public static OrderBottomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderBottomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderBottomBannerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_bottom_banner, root, attachToRoot, component);
    }

    @NonNull
    public static OrderBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderBottomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderBottomBannerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_bottom_banner, null, false, component);
    }

    public static OrderBottomBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderBottomBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderBottomBannerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_bottom_banner);
    }
}
