package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the simple_car_type_element_item layout: its views with ids and its variables.
 */
public abstract class SimpleCarTypeElementItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView carElementDescription;
    @NonNull
    public final ImageView carElementImage;
    @NonNull
    public final ImageView carElementImageBorder;
    @NonNull
    public final LinearLayout bannerContainer;

    protected SimpleCarTypeElementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView carElementDescription, ImageView carElementImage, ImageView carElementImageBorder, LinearLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carElementDescription = carElementDescription;
        this.carElementImage = carElementImage;
        this.carElementImageBorder = carElementImageBorder;
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    public static SimpleCarTypeElementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleCarTypeElementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleCarTypeElementItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.simple_car_type_element_item, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleCarTypeElementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleCarTypeElementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleCarTypeElementItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.simple_car_type_element_item, null, false, component);
    }

    public static SimpleCarTypeElementItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleCarTypeElementItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleCarTypeElementItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.simple_car_type_element_item);
    }
}
