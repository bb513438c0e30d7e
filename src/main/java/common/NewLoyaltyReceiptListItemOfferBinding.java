package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the new_loyalty_receipt_list_item_offer layout: an offer row of the loyalty receipt.
 */
public abstract class NewLoyaltyReceiptListItemOfferBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout offerContainer;

    @NonNull
    public final TextView offerText;

    protected NewLoyaltyReceiptListItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, LinearLayout offerContainer, TextView offerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.offerContainer = offerContainer;
        this.offerText = offerText;
    }

    @NonNull
    public static NewLoyaltyReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewLoyaltyReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewLoyaltyReceiptListItemOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_receipt_list_item_offer, root, attachToRoot, component);
    }

    @NonNull
    public static NewLoyaltyReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewLoyaltyReceiptListItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewLoyaltyReceiptListItemOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_receipt_list_item_offer, null, false, component);
    }

    public static NewLoyaltyReceiptListItemOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewLoyaltyReceiptListItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewLoyaltyReceiptListItemOfferBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.new_loyalty_receipt_list_item_offer);
    }
}
