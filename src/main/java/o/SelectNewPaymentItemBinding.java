package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.RefreshableComponent;

/**
 * Binding of the select_new_payment_item layout: its views with ids and its variables.
 */
public abstract class SelectNewPaymentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceAsOf;
    @NonNull
    public final TextView cardBalance;
    @NonNull
    public final TextView cardBalanceDate;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView cardNum;
    @NonNull
    public final RelativeLayout cardNumLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView loadingDot;
    @NonNull
    public final TextView lowBalanceWarning;
    @NonNull
    public final ImageView bindingRoot;
    @NonNull
    public final ImageView rightImage;

    @Bindable
    protected RefreshableComponent refreshable;

    protected SelectNewPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceAsOf, TextView cardBalance, TextView cardBalanceDate, ImageView cardImage, TextView cardNum, RelativeLayout cardNumLayout, View divider, ImageView loadingDot, TextView lowBalanceWarning, ImageView bindingRoot, ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceAsOf = balanceAsOf;
        this.cardBalance = cardBalance;
        this.cardBalanceDate = cardBalanceDate;
        this.cardImage = cardImage;
        this.cardNum = cardNum;
        this.cardNumLayout = cardNumLayout;
        this.divider = divider;
        this.loadingDot = loadingDot;
        this.lowBalanceWarning = lowBalanceWarning;
        this.bindingRoot = bindingRoot;
        this.rightImage = rightImage;
    }

    public abstract void setRefreshable(@Nullable RefreshableComponent refreshable);

    @Nullable
    public RefreshableComponent getRefreshable() {
        return refreshable;
    }

    @NonNull
    public static SelectNewPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectNewPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectNewPaymentItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_new_payment_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectNewPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectNewPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectNewPaymentItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_new_payment_item, null, false, component);
    }

    public static SelectNewPaymentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectNewPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectNewPaymentItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.select_new_payment_item);
    }
}
