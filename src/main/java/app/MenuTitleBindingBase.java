package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu_layout layout: its views with ids.
 */
public abstract class MenuTitleBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvTitle;

    protected MenuTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MenuTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuTitleBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MenuTitleBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuTitleBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_layout, null, false, component);
    }

    public static MenuTitleBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuTitleBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (MenuTitleBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.menu_layout);
    }
}
