package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Binding of the manage_payments_dd_card_item layout: one gift card row of the manage payments
 * card list (card art, last four digits and balance, a merge button, a low balance warning).
 */
public abstract class ManagePaymentsDdCardItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final View cardDetailsLayout;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView lowBalanceWarning;
    @NonNull
    public final Button mergeCardButton;

    @Bindable
    protected GiftCard mCard;

    protected ManagePaymentsDdCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText, View cardDetailsLayout, ImageView cardImage, TextView cardNumberText, TextView lowBalanceWarning, Button mergeCardButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.cardDetailsLayout = cardDetailsLayout;
        this.cardImage = cardImage;
        this.cardNumberText = cardNumberText;
        this.lowBalanceWarning = lowBalanceWarning;
        this.mergeCardButton = mergeCardButton;
    }

    public abstract void setCard(@Nullable GiftCard card);

    @Nullable
    public GiftCard getCard() {
        return mCard;
    }

    @NonNull
    public static ManagePaymentsDdCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagePaymentsDdCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagePaymentsDdCardItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_payments_dd_card_item, root, attachToRoot, component);
    }

    public static ManagePaymentsDdCardItemBinding bind(@NonNull View view) {
        return (ManagePaymentsDdCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.manage_payments_dd_card_item);
    }
}
