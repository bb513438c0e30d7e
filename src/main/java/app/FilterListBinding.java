/*
 * Data-binding base class for the filter list layout, exposing the filter bar and the
 * expandable-height title list as public fields. A subclass passes those views to the constructor,
 * and inflate creates the binding with the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class FilterListBinding extends ViewDataBinding {

    public final FilterBarView filters;

    public final ExpandableHeightListView titleList;

    protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterBarView filters, ExpandableHeightListView titleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filters = filters;
        this.titleList = titleList;
    }

    public static FilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_filter_list and returns the binding generated for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_filter_list, root, attachToRoot, component);
    }

}
