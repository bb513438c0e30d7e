package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the new_loyalty_receipt_list_item_order layout: an ordered item row of the loyalty receipt.
 */
public abstract class NewLoyaltyReceiptListItemOrderBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView modifiersText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    protected NewLoyaltyReceiptListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView modifiersText, TextView nameText, TextView priceText, TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.modifiersText = modifiersText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }

    @NonNull
    public static NewLoyaltyReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewLoyaltyReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewLoyaltyReceiptListItemOrderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_receipt_list_item_order, root, attachToRoot, component);
    }

    @NonNull
    public static NewLoyaltyReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewLoyaltyReceiptListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewLoyaltyReceiptListItemOrderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_receipt_list_item_order, null, false, component);
    }

    public static NewLoyaltyReceiptListItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewLoyaltyReceiptListItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewLoyaltyReceiptListItemOrderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.new_loyalty_receipt_list_item_order);
    }
}
