package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the order_history_layout layout: its views as final fields.
 */
public abstract class OrderHistoryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout footerLayout;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView listView;
    @NonNull
    public final android.widget.TextView headerView;

    protected OrderHistoryLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout footerLayout
            , android.widget.TextView emptyView
            , android.widget.FrameLayout container
            , android.widget.TextView listView
            , android.widget.TextView headerView) {
        super(bindingComponent, root, localFieldCount);
        this.footerLayout = footerLayout;
        this.emptyView = emptyView;
        this.container = container;
        this.listView = listView;
        this.headerView = headerView;
    }

    @NonNull
    public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_history_layout, root, attachToRoot, null);
    }

    @NonNull
    public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_history_layout, null, false, null);
    }

    public static OrderHistoryLayoutBinding bind(@NonNull View view) {
        return (OrderHistoryLayoutBinding) ViewDataBinding.bind(null, view, R.layout.order_history_layout);
    }
}
