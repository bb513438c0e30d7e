package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shimmer_store_address_name layout: its views with ids and its variables.
 */
public abstract class ShimmerStoreAddressNameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintTo;
    @NonNull
    public final RootContainerView rootContainer;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView twoMileLayout;

    protected ShimmerStoreAddressNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintTo, RootContainerView rootContainer, TextView storeNameText, TextView twoMileLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintTo = constraintTo;
        this.rootContainer = rootContainer;
        this.storeNameText = storeNameText;
        this.twoMileLayout = twoMileLayout;
    }

    @NonNull
    public static ShimmerStoreAddressNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerStoreAddressNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerStoreAddressNameBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_store_address_name, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerStoreAddressNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerStoreAddressNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShimmerStoreAddressNameBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_store_address_name, null, false, component);
    }

    public static ShimmerStoreAddressNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerStoreAddressNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShimmerStoreAddressNameBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_store_address_name);
    }
}
