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
import app.ShimmerContainer;

/**
 * Binding of the shimmer_order_item_layout layout: its views with ids and its variables.
 */
public abstract class ShimmerOrderItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView shimmerBag;
    @NonNull
    public final ShimmerContainer shimmerContainer;
    @NonNull
    public final TextView shimmerPrice;

    protected ShimmerOrderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shimmerBag, ShimmerContainer shimmerContainer, TextView shimmerPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerBag = shimmerBag;
        this.shimmerContainer = shimmerContainer;
        this.shimmerPrice = shimmerPrice;
    }

    @NonNull
    public static ShimmerOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerOrderItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_order_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShimmerOrderItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_order_item_layout, null, false, component);
    }

    public static ShimmerOrderItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerOrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShimmerOrderItemLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_order_item_layout);
    }
}
