package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the filter_header_layout layout: its views with ids.
 */
public abstract class FilterBarBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat filterListLayout;
    @NonNull
    public final AppCompatTextView filterText;

    protected FilterBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat filterListLayout, AppCompatTextView filterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterListLayout = filterListLayout;
        this.filterText = filterText;
    }

    @NonNull
    public static FilterBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterBarBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.filter_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FilterBarBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FilterBarBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.filter_header_layout, null, false, component);
    }

    public static FilterBarBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterBarBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (FilterBarBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.filter_header_layout);
    }
}
