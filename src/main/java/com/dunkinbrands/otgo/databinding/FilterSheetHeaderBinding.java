package com.dunkinbrands.otgo.databinding;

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
import common.HeaderClickHandler;

/**
 * Binding of the filter_sheet_header layout (the store filter sheet's header: close, title and
 * clear): its views with ids and its handler.
 */
public abstract class FilterSheetHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView clearButton;

    @Bindable
    protected HeaderClickHandler mHandler;

    protected FilterSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView titleText, TextView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.clearButton = clearButton;
    }

    public abstract void setHandler(@Nullable HeaderClickHandler handler);

    @Nullable
    public HeaderClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FilterSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterSheetHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.filter_sheet_header, root, attachToRoot, component);
    }

    public static FilterSheetHeaderBinding bind(@NonNull View view) {
        return (FilterSheetHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.filter_sheet_header);
    }
}
