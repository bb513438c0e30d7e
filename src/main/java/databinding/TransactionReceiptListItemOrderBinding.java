package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for transaction_receipt_list_item_order.xml. The layout binds no views by id and declares no variables.
 */
public abstract class TransactionReceiptListItemOrderBinding extends ViewDataBinding {

    protected TransactionReceiptListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TransactionReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransactionReceiptListItemOrderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_receipt_list_item_order, root, attachToRoot, component);
    }

    @NonNull
    public static TransactionReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TransactionReceiptListItemOrderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_receipt_list_item_order, null, false, component);
    }

    public static TransactionReceiptListItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionReceiptListItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransactionReceiptListItemOrderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.transaction_receipt_list_item_order);
    }
}
