package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the store_list_dummy_layout layout: its views with ids and its variables.
 */
public abstract class StoreHeaderBinding extends ViewDataBinding {

    @NonNull
    public final BindingRootLayout rootLayout;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final TextView storeDistance;

    protected StoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, BindingRootLayout rootLayout, TextView storeAddress, TextView storeDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.storeAddress = storeAddress;
        this.storeDistance = storeDistance;
    }

    @NonNull
    public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_dummy_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_dummy_layout, null, false, component);
    }

    public static StoreHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreHeaderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_dummy_layout);
    }
}
