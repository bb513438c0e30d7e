package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for transaction_history_item.xml: its views in the order the generated subclass passes them.
 */
public abstract class OrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout orderHistoryRoot;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final AppCompatTextView sorryErrorMessage;

    protected OrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView message, NestedScrollView scrollView, ConstraintLayout orderHistoryRoot, RecyclerView orderList, AppCompatTextView sorryErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.scrollView = scrollView;
        this.orderHistoryRoot = orderHistoryRoot;
        this.orderList = orderList;
        this.sorryErrorMessage = sorryErrorMessage;
    }

    @NonNull
    public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_history_item, null, false, component);
    }

    public static OrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderHistoryBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.transaction_history_item);
    }
}
