package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for header_home_user_new.xml. The layout binds no views by id and declares no variables.
 */
public abstract class HeaderHomeUserNewBinding extends ViewDataBinding {

    protected HeaderHomeUserNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderHomeUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderHomeUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderHomeUserNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_home_user_new, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderHomeUserNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderHomeUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderHomeUserNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_home_user_new, null, false, component);
    }

    public static HeaderHomeUserNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderHomeUserNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderHomeUserNewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.header_home_user_new);
    }
}
