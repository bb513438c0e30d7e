package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the card_payment_detail layout: its views with ids.
 */
public abstract class PaymentCardItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox container;
    @NonNull
    public final ConstraintLayout view0;
    @NonNull
    public final AppCompatImageView paymentCardImage;
    @NonNull
    public final AppCompatTextView paymentDescription;
    @NonNull
    public final AppCompatImageView pazeText;

    protected PaymentCardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox container, ConstraintLayout view0, AppCompatImageView paymentCardImage, AppCompatTextView paymentDescription, AppCompatImageView pazeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.view0 = view0;
        this.paymentCardImage = paymentCardImage;
        this.paymentDescription = paymentDescription;
        this.pazeText = pazeText;
    }

    @NonNull
    public static PaymentCardItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentCardItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentCardItemBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_payment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentCardItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentCardItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentCardItemBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_payment_detail, null, false, component);
    }

    public static PaymentCardItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentCardItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (PaymentCardItemBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.card_payment_detail);
    }
}
