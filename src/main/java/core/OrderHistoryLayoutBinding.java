package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for order_history_layout.xml. The order history list with its header, footer and the view shown while it is empty.
 */
public abstract class OrderHistoryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView headerView;
    @NonNull
    public final core.OrderHistoryFooterBinding footerLayout;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.LinearLayout emptyView;

    protected OrderHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.TextView headerView, core.OrderHistoryFooterBinding footerLayout, android.widget.ListView listView, android.widget.LinearLayout emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerView = headerView;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_history_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_history_layout, null, false, component);
    }

    public static OrderHistoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderHistoryLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_history_layout);
    }
}
