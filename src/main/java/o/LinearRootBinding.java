package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the favorite_order_bg_item layout: its views with ids.
 */
public abstract class LinearRootBinding extends ViewDataBinding {

    protected LinearRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LinearRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LinearRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LinearRootBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_bg_item, root, attachToRoot, component);
    }

    @NonNull
    public static LinearRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LinearRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LinearRootBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_bg_item, null, false, component);
    }

    public static LinearRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearRootBinding bind(@NonNull View view, @Nullable Object component) {
        return (LinearRootBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.favorite_order_bg_item);
    }
}
