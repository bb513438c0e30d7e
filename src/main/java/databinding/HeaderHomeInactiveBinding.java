package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for header_home_inactive.xml. The layout binds no views by id and declares no variables.
 */
public abstract class HeaderHomeInactiveBinding extends ViewDataBinding {

    protected HeaderHomeInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderHomeInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderHomeInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderHomeInactiveBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_home_inactive, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderHomeInactiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderHomeInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderHomeInactiveBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_home_inactive, null, false, component);
    }

    public static HeaderHomeInactiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderHomeInactiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderHomeInactiveBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.header_home_inactive);
    }
}
