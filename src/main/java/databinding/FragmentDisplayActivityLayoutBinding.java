package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_display_activity_layout.xml. The layout binds no views by id and declares no variables.
 */
public abstract class FragmentDisplayActivityLayoutBinding extends ViewDataBinding {

    protected FragmentDisplayActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDisplayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDisplayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDisplayActivityLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_display_activity_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDisplayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDisplayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDisplayActivityLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_display_activity_layout, null, false, component);
    }

    public static FragmentDisplayActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDisplayActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDisplayActivityLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_display_activity_layout);
    }
}
