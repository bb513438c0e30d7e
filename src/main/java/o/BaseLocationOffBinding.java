package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the map_location_off_layout layout: its views with ids.
 */
public abstract class BaseLocationOffBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton enableServices;
    @NonNull
    public final AppCompatTextView locationOffMessage;
    @NonNull
    public final AppCompatTextView locationOffTitle;

    protected BaseLocationOffBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton enableServices, AppCompatTextView locationOffMessage, AppCompatTextView locationOffTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableServices = enableServices;
        this.locationOffMessage = locationOffMessage;
        this.locationOffTitle = locationOffTitle;
    }

    @NonNull
    public static BaseLocationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLocationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLocationOffBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.map_location_off_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLocationOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLocationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseLocationOffBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.map_location_off_layout, null, false, component);
    }

    public static BaseLocationOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLocationOffBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseLocationOffBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.map_location_off_layout);
    }
}
