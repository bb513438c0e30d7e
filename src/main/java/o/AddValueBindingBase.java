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
 * Binding of the add_value_activity layout: its views with ids.
 */
public abstract class AddValueBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout addValueContainer;

    protected AddValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout addValueContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addValueContainer = addValueContainer;
    }

    @NonNull
    public static AddValueBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddValueBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddValueBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_value_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AddValueBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddValueBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddValueBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_value_activity, null, false, component);
    }

    public static AddValueBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddValueBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (AddValueBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.add_value_activity);
    }
}
