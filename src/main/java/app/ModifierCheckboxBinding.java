package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the modifier_checkbox layout: its views with ids and its variables.
 */
public abstract class ModifierCheckboxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final AppCompatTextView currentlyUnavailable;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView errorModifierDescription;
    @NonNull
    public final AppCompatTextView name;

    protected ModifierCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkbox, AppCompatTextView currentlyUnavailable, AppCompatTextView description, AppCompatTextView errorModifierDescription, AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.currentlyUnavailable = currentlyUnavailable;
        this.description = description;
        this.errorModifierDescription = errorModifierDescription;
        this.name = name;
    }

    @NonNull
    public static ModifierCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModifierCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModifierCheckboxBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modifier_checkbox, root, attachToRoot, component);
    }

    @NonNull
    public static ModifierCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModifierCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModifierCheckboxBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modifier_checkbox, null, false, component);
    }

    public static ModifierCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifierCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModifierCheckboxBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.modifier_checkbox);
    }
}
