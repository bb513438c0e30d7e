package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the secondary_menu_screen_fragment_layout layout: the secondary menu page with its toolbar, header bar and list.
 */
public abstract class SecondaryMenuScreenFragmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MenuHeaderBarBinding headerBar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subHeader;

    @NonNull
    public final o.MenuInfoLayoutBinding toolbar;

    @Bindable
    protected ToolbarActions headerCallbacks;

    protected SecondaryMenuScreenFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MenuHeaderBarBinding headerBar, ImageView logoImage, RecyclerView recyclerView, TextView subHeader, o.MenuInfoLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.subHeader = subHeader;
        this.toolbar = toolbar;
    }

    public abstract void setHeaderCallbacks(@Nullable ToolbarActions headerCallbacks);

    @Nullable
    public ToolbarActions getHeaderCallbacks() {
        return headerCallbacks;
    }

    @NonNull
    public static SecondaryMenuScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondaryMenuScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecondaryMenuScreenFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.secondary_menu_screen_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SecondaryMenuScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondaryMenuScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SecondaryMenuScreenFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.secondary_menu_screen_fragment_layout, null, false, component);
    }

    public static SecondaryMenuScreenFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondaryMenuScreenFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SecondaryMenuScreenFragmentLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.secondary_menu_screen_fragment_layout);
    }
}
