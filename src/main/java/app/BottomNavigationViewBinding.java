package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bottom_navigation_view layout: its views with ids and its variables.
 */
public abstract class BottomNavigationViewBinding extends ViewDataBinding {

    @NonNull
    public final AppNavigationView navigationView;

    protected BottomNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppNavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }

    @NonNull
    public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomNavigationViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.bottom_navigation_view, root, attachToRoot, component);
    }

    @NonNull
    public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomNavigationViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.bottom_navigation_view, null, false, component);
    }

    public static BottomNavigationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomNavigationViewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.bottom_navigation_view);
    }
}
