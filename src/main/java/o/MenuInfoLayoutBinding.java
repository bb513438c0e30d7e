package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the info_layout layout: its views with ids and its variables.
 */
public abstract class MenuInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton dismissButton;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected MenuInfoPresenter presenter;

    protected MenuInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton dismissButton, View dividerLine, ConstraintLayout rootLayout, ImageButton closeButton, ImageButton searchButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.dividerLine = dividerLine;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.searchButton = searchButton;
        this.titleText = titleText;
    }

    public abstract void setPresenter(@Nullable MenuInfoPresenter presenter);

    @Nullable
    public MenuInfoPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static MenuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuInfoLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MenuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuInfoLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.info_layout, null, false, component);
    }

    public static MenuInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuInfoLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.info_layout);
    }
}
