package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a row of the payment selection list: icon, title and subtitle, balance with its refresh and loading icons, the check box and the "add" row.
 * The row is shared by two adapters that name its parts differently: the fields from itemContainer
 * on are the names the hosted-payment adapter uses.
 */
public abstract class SelectPaymentAdapterItemBinding extends ViewDataBinding {

    public final View container;
    public final View titleRow;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitle;
    public final View walletBadge;
    public final TextView balanceText;
    public final ImageView refreshIcon;
    public final ImageView loadingIcon;
    public final CheckBox checkBox;
    public final View ctaRow;
    public final ImageView addIcon;
    public final TextView addText;
    public final View itemContainer;
    public final TextView title;
    public final TextView balance;
    public final TextView balanceDate;
    public final ImageView refreshButton;
    public final ImageView loadingSpinner;
    public final ImageView lockIcon;
    public final View divider;
    public final TextView addLabel;
    public final ImageView paymentIcon;
    public final TextView paymentName;
    public final CheckBox selectedCheck;
    public final TextView balanceDateText;
    public final ImageView refreshSpinner;
    public final View googlePayOnlyView;

    protected SelectPaymentAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, View titleRow, ImageView icon, TextView titleText, TextView subtitle, View walletBadge, TextView balanceText, ImageView refreshIcon, ImageView loadingIcon, CheckBox checkBox, View ctaRow, ImageView addIcon, TextView addText, View itemContainer, TextView title, TextView balance, TextView balanceDate, ImageView refreshButton, ImageView loadingSpinner, ImageView lockIcon, View divider, TextView addLabel, ImageView paymentIcon, TextView paymentName, CheckBox selectedCheck, TextView balanceDateText, ImageView refreshSpinner, View googlePayOnlyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleRow = titleRow;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.walletBadge = walletBadge;
        this.balanceText = balanceText;
        this.refreshIcon = refreshIcon;
        this.loadingIcon = loadingIcon;
        this.checkBox = checkBox;
        this.ctaRow = ctaRow;
        this.addIcon = addIcon;
        this.addText = addText;
        this.itemContainer = itemContainer;
        this.title = title;
        this.balance = balance;
        this.balanceDate = balanceDate;
        this.refreshButton = refreshButton;
        this.loadingSpinner = loadingSpinner;
        this.lockIcon = lockIcon;
        this.divider = divider;
        this.addLabel = addLabel;
        this.paymentIcon = paymentIcon;
        this.paymentName = paymentName;
        this.selectedCheck = selectedCheck;
        this.balanceDateText = balanceDateText;
        this.refreshSpinner = refreshSpinner;
        this.googlePayOnlyView = googlePayOnlyView;
    }

    @NonNull
    public static SelectPaymentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPaymentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectPaymentAdapterItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_payment_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectPaymentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SelectPaymentAdapterItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_payment_adapter_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SelectPaymentAdapterItemBinding bind(@NonNull View view) {
        return (SelectPaymentAdapterItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.select_payment_adapter_item);
    }
}
