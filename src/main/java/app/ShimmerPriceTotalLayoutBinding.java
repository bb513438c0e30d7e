package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for shimmer_price_total_layout.xml. The layout binds no views by id and declares no variables.
 */
public abstract class ShimmerPriceTotalLayoutBinding extends ViewDataBinding {

    protected ShimmerPriceTotalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShimmerPriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerPriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerPriceTotalLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_price_total_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerPriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerPriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShimmerPriceTotalLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_price_total_layout, null, false, component);
    }

    public static ShimmerPriceTotalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerPriceTotalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShimmerPriceTotalLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_price_total_layout);
    }
}
