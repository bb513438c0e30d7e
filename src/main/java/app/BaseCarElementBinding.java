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
 * Binding of the simple_car_color_element_item layout: its views with ids.
 */
public abstract class BaseCarElementBinding extends ViewDataBinding {

    @NonNull
    public final TextView carElementDescription;
    @NonNull
    public final ImageView carElementImage;
    @NonNull
    public final LinearLayout carElementContainer;

    protected BaseCarElementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView carElementDescription, ImageView carElementImage, LinearLayout carElementContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carElementDescription = carElementDescription;
        this.carElementImage = carElementImage;
        this.carElementContainer = carElementContainer;
    }

    @NonNull
    public static BaseCarElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCarElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseCarElementBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.simple_car_color_element_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCarElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCarElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseCarElementBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.simple_car_color_element_item, null, false, component);
    }

    public static BaseCarElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCarElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseCarElementBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.simple_car_color_element_item);
    }
}
