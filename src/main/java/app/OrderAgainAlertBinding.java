package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.FrameLayoutBinding;

/**
 * Binding of the order_again_alert layout: its views with ids and its variables.
 */
public abstract class OrderAgainAlertBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView horizontalContent;
    @NonNull
    public final LinearLayout orderAgainContainer;
    @NonNull
    public final FrameLayoutBinding itemsBinding;

    protected OrderAgainAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, RecyclerView horizontalContent, LinearLayout orderAgainContainer, FrameLayoutBinding itemsBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.horizontalContent = horizontalContent;
        this.orderAgainContainer = orderAgainContainer;
        this.itemsBinding = itemsBinding;
    }

    @NonNull
    public static OrderAgainAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderAgainAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderAgainAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_again_alert, root, attachToRoot, component);
    }

    @NonNull
    public static OrderAgainAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderAgainAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderAgainAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_again_alert, null, false, component);
    }

    public static OrderAgainAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderAgainAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderAgainAlertBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_again_alert);
    }
}
