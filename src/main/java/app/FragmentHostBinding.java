package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_delivery_f_a_q layout: its views with ids.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHostBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_delivery_f_a_q, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHostBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_delivery_f_a_q, null, false, component);
    }

    public static FragmentHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHostBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHostBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_delivery_f_a_q);
    }
}
