package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for order_history_footer.xml. The footer under the order history list: its text; the root is the footer view.
 */
public abstract class OrderHistoryFooterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout footerView;
    @NonNull
    public final android.widget.TextView footerText;

    protected OrderHistoryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout footerView, android.widget.TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.footerText = footerText;
    }

    @NonNull
    public static OrderHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryFooterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_history_footer, root, attachToRoot, component);
    }

    @NonNull
    public static OrderHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryFooterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_history_footer, null, false, component);
    }

    public static OrderHistoryFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderHistoryFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderHistoryFooterBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_history_footer);
    }
}
