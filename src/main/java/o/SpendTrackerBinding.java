package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for spend_tracker.xml. The layout binds no views by id and declares no variables.
 */
public abstract class SpendTrackerBinding extends ViewDataBinding {

    protected SpendTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SpendTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpendTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SpendTrackerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.spend_tracker, root, attachToRoot, component);
    }

    @NonNull
    public static SpendTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpendTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SpendTrackerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.spend_tracker, null, false, component);
    }

    public static SpendTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpendTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpendTrackerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.spend_tracker);
    }
}
