package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the select_payment_adapter_item layout: its views with ids.
 */
public abstract class SelectPaymentBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView cardBalance;
    @NonNull
    public final TextView cardBalanceDate;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView cardNum;
    @NonNull
    public final Button change;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final Button done;
    @NonNull
    public final TextView lowBalanceWarning;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final AppCompatTextView savePaymentMethodCta;
    @NonNull
    public final RelativeLayout selNewPayChangeDoneBtnLay;
    @NonNull
    public final TextView selectPaymentOptions;

    protected SelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, TextView cardBalance, TextView cardBalanceDate, ImageView cardImage, TextView cardNum, Button change, ConstraintLayout contentContainer, Button done, TextView lowBalanceWarning, ConstraintLayout contentView, AppCompatTextView savePaymentMethodCta, RelativeLayout selNewPayChangeDoneBtnLay, TextView selectPaymentOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.cardBalance = cardBalance;
        this.cardBalanceDate = cardBalanceDate;
        this.cardImage = cardImage;
        this.cardNum = cardNum;
        this.change = change;
        this.contentContainer = contentContainer;
        this.done = done;
        this.lowBalanceWarning = lowBalanceWarning;
        this.contentView = contentView;
        this.savePaymentMethodCta = savePaymentMethodCta;
        this.selNewPayChangeDoneBtnLay = selNewPayChangeDoneBtnLay;
        this.selectPaymentOptions = selectPaymentOptions;
    }

    @NonNull
    public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectPaymentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_payment_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectPaymentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_payment_adapter_item, null, false, component);
    }

    public static SelectPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectPaymentBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.select_payment_adapter_item);
    }
}
