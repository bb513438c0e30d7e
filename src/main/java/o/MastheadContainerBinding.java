package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the home_masthead_container layout: its views with ids and its variables.
 */
public abstract class MastheadContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected MastheadContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static MastheadContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MastheadContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MastheadContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_masthead_container, root, attachToRoot, component);
    }

    @NonNull
    public static MastheadContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MastheadContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MastheadContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_masthead_container, null, false, component);
    }

    public static MastheadContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MastheadContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MastheadContainerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.home_masthead_container);
    }
}
