package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for perks_activity_layout.xml. The layout binds no views by id and declares no variables.
 */
public abstract class PerksActivityLayoutBinding extends ViewDataBinding {

    protected PerksActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PerksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PerksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PerksActivityLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.perks_activity_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PerksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PerksActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PerksActivityLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.perks_activity_layout, null, false, component);
    }

    public static PerksActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PerksActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PerksActivityLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.perks_activity_layout);
    }
}
