package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the inflate_rewards_items layout: its views with ids and its variables.
 */
public abstract class InflateRewardsItemsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bagBackgroundImage;
    @NonNull
    public final initializeGrowth container;
    @NonNull
    public final TextView visitCountText;
    @NonNull
    public final TextView visitPointText;

    protected InflateRewardsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bagBackgroundImage, initializeGrowth container, TextView visitCountText, TextView visitPointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagBackgroundImage = bagBackgroundImage;
        this.container = container;
        this.visitCountText = visitCountText;
        this.visitPointText = visitPointText;
    }

    @NonNull
    public static InflateRewardsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRewardsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflateRewardsItemsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.inflate_rewards_items, root, attachToRoot, component);
    }

    @NonNull
    public static InflateRewardsItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRewardsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InflateRewardsItemsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.inflate_rewards_items, null, false, component);
    }

    public static InflateRewardsItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflateRewardsItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (InflateRewardsItemsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.inflate_rewards_items);
    }
}
