package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the state_item_dropdown layout: its views with ids.
 */
public abstract class BindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.state_item_dropdown, root, attachToRoot, component);
    }

    @NonNull
    public static BindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.state_item_dropdown, null, false, component);
    }

    public static BindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindingBase bind(@NonNull View view, @Nullable Object component) {
        return (BindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.state_item_dropdown);
    }
}
