package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu_details layout: its views with ids.
 */
public abstract class DetailsBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView detailsDescription;
    @NonNull
    public final TextView detailsTitle;
    @NonNull
    public final LinearLayout detailsLayout;

    protected DetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView detailsDescription, TextView detailsTitle, LinearLayout detailsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsDescription = detailsDescription;
        this.detailsTitle = detailsTitle;
        this.detailsLayout = detailsLayout;
    }

    @NonNull
    public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailsBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_details, root, attachToRoot, component);
    }

    @NonNull
    public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailsBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_details, null, false, component);
    }

    public static DetailsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (DetailsBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.menu_details);
    }
}
