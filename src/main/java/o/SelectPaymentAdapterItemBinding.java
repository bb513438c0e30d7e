package o;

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
 * Binding of a row of the hosted payment selection list: icon, title, balance and its date, the refresh button and loading spinner, the lock icon, the check box and the "add" row.
 */
public abstract class SelectPaymentAdapterItemBinding extends ViewDataBinding {

    public final View itemContainer;
    public final ImageView icon;
    public final TextView title;
    public final TextView balance;
    public final TextView balanceDate;
    public final ImageView refreshButton;
    public final ImageView loadingSpinner;
    public final ImageView lockIcon;
    public final CheckBox checkBox;
    public final View divider;
    public final ImageView addIcon;
    public final TextView addLabel;

    protected SelectPaymentAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemContainer, ImageView icon, TextView title, TextView balance, TextView balanceDate, ImageView refreshButton, ImageView loadingSpinner, ImageView lockIcon, CheckBox checkBox, View divider, ImageView addIcon, TextView addLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.icon = icon;
        this.title = title;
        this.balance = balance;
        this.balanceDate = balanceDate;
        this.refreshButton = refreshButton;
        this.loadingSpinner = loadingSpinner;
        this.lockIcon = lockIcon;
        this.checkBox = checkBox;
        this.divider = divider;
        this.addIcon = addIcon;
        this.addLabel = addLabel;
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
