package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout_offers_item layout: its views with ids.
 */
public abstract class RootLayoutBindingBase extends ViewDataBinding {

    protected RootLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RootLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RootLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RootLayoutBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_offers_item, root, attachToRoot, component);
    }

    @NonNull
    public static RootLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RootLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RootLayoutBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_offers_item, null, false, component);
    }

    public static RootLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RootLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RootLayoutBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_offers_item);
    }
}
