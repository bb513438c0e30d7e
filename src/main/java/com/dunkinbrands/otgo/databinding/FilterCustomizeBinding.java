package com.dunkinbrands.otgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixverix.android.dunkindonuts.fragments.stores.FilterBottomSheetFragment;

/**
 * Binding of the filter_customize_sheet layout (the store filter sheet: header, the filters and
 * Apply): its views with ids, its included header and its handler.
 */
public abstract class FilterCustomizeBinding extends ViewDataBinding {

    @NonNull
    public final FilterSheetHeaderBinding header;
    @NonNull
    public final TextView filterCountText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View applyButton;
    @NonNull
    public final TextView applyLabel;

    @Bindable
    protected FilterBottomSheetFragment.HeaderHandler mHandler;

    protected FilterCustomizeBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterSheetHeaderBinding header, TextView filterCountText, RecyclerView recyclerView, View applyButton, TextView applyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.filterCountText = filterCountText;
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
        this.applyLabel = applyLabel;
    }

    public abstract void setHandler(@Nullable FilterBottomSheetFragment.HeaderHandler handler);

    @Nullable
    public FilterBottomSheetFragment.HeaderHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FilterCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterCustomizeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.filter_customize_sheet, root, attachToRoot, component);
    }

    public static FilterCustomizeBinding bind(@NonNull View view) {
        return (FilterCustomizeBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.filter_customize_sheet);
    }
}
