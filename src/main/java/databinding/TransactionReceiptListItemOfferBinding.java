package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for transaction_receipt_list_item_offer.xml. The layout binds no views by id and declares no variables.
 */
public abstract class TransactionReceiptListItemOfferBinding extends ViewDataBinding {

    protected TransactionReceiptListItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TransactionReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransactionReceiptListItemOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_receipt_list_item_offer, root, attachToRoot, component);
    }

    @NonNull
    public static TransactionReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TransactionReceiptListItemOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_receipt_list_item_offer, null, false, component);
    }

    public static TransactionReceiptListItemOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionReceiptListItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransactionReceiptListItemOfferBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.transaction_receipt_list_item_offer);
    }
}
