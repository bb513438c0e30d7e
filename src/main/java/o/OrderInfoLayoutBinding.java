package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.OrderInfoView;

/**
 * Binding of the order_info_layout layout (the order status panel): its views with ids and its
 * handler.
 */
public abstract class OrderInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView banner;
    @NonNull
    public final View detailsLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final View readyLayout;
    @NonNull
    public final TextView viewOrderText;
    @NonNull
    public final TextView cancelText;

    @Bindable
    protected OrderInfoView.OrderInfoViewHandler mHandler;

    protected OrderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView banner, View detailsLayout, TextView messageText, TextView actionButton, View readyLayout, TextView viewOrderText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.detailsLayout = detailsLayout;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.readyLayout = readyLayout;
        this.viewOrderText = viewOrderText;
        this.cancelText = cancelText;
    }

    public abstract void setHandler(@Nullable OrderInfoView.OrderInfoViewHandler handler);

    @Nullable
    public OrderInfoView.OrderInfoViewHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderInfoLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_info_layout, root, attachToRoot, component);
    }

    public static OrderInfoLayoutBinding bind(@NonNull View view) {
        return (OrderInfoLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.order_info_layout);
    }
}
