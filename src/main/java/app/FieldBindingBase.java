package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_benefits layout: its views with ids.
 */
public abstract class FieldBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected FieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static FieldBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FieldBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FieldBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_benefits, root, attachToRoot, component);
    }

    @NonNull
    public static FieldBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FieldBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FieldBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_benefits, null, false, component);
    }

    public static FieldBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FieldBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (FieldBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_benefits);
    }
}
