package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recent_orders_layout layout: its views with ids and its variables.
 */
public abstract class RecentOrdersLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View bottomView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout orderItem;
    @NonNull
    public final View topView;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View view;

    protected RecentOrdersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, ConstraintLayout rootLayout, ConstraintLayout orderItem, View topView, AppCompatTextView tvAmount, AppCompatTextView tvCount, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.rootLayout = rootLayout;
        this.orderItem = orderItem;
        this.topView = topView;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @NonNull
    public static RecentOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecentOrdersLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_orders_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RecentOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecentOrdersLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_orders_layout, null, false, component);
    }

    public static RecentOrdersLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentOrdersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecentOrdersLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.recent_orders_layout);
    }
}
