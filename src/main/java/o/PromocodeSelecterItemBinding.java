package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for promocode_selecter_item.xml. The layout binds no views by id and declares no variables.
 */
public abstract class PromocodeSelecterItemBinding extends ViewDataBinding {

    protected PromocodeSelecterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PromocodeSelecterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromocodeSelecterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PromocodeSelecterItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.promocode_selecter_item, root, attachToRoot, component);
    }

    @NonNull
    public static PromocodeSelecterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromocodeSelecterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PromocodeSelecterItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.promocode_selecter_item, null, false, component);
    }

    public static PromocodeSelecterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromocodeSelecterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PromocodeSelecterItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.promocode_selecter_item);
    }
}
