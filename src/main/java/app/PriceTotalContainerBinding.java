package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.PriceTotalLayoutBinding;

/**
 * Binding of the price_total_container layout: its views with ids and its variables.
 */
public abstract class PriceTotalContainerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemContainer;
    @NonNull
    public final PriceTotalLayoutBinding priceTotal;
    @NonNull
    public final ShimmerPriceTotalLayoutBinding shimmerPriceTotal;

    protected PriceTotalContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemContainer, PriceTotalLayoutBinding priceTotal, ShimmerPriceTotalLayoutBinding shimmerPriceTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.priceTotal = priceTotal;
        this.shimmerPriceTotal = shimmerPriceTotal;
    }

    @NonNull
    public static PriceTotalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceTotalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PriceTotalContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.price_total_container, root, attachToRoot, component);
    }

    @NonNull
    public static PriceTotalContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceTotalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PriceTotalContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.price_total_container, null, false, component);
    }

    public static PriceTotalContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceTotalContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (PriceTotalContainerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.price_total_container);
    }
}
