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
 * Binding of the fragment_car_model layout: its views with ids and its variables.
 */
public abstract class DividerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearText;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final TextView title;

    @Bindable
    protected HeaderViewModel viewModel;

    protected DividerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearText, View dividerLine, ConstraintLayout mboundView0, ImageButton leftButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.dividerLine = dividerLine;
        this.mboundView0 = mboundView0;
        this.leftButton = leftButton;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable HeaderViewModel viewModel);

    @Nullable
    public HeaderViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DividerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DividerLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_car_model, root, attachToRoot, component);
    }

    @NonNull
    public static DividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DividerLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_car_model, null, false, component);
    }

    public static DividerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DividerLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_car_model);
    }
}
