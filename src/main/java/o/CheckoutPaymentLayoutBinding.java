package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout_payment_layout layout: its views with ids and its variables.
 */
public abstract class CheckoutPaymentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SelectNewPaymentItemBinding newPaymentItem;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SelectDefaultPaymentItemBinding defaultPaymentItem;
    @NonNull
    public final LinearLayout optionsContainer;
    @NonNull
    public final BindingBase noPaymentItem1;
    @NonNull
    public final BindingBase noPaymentItem2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final ConstraintLayout otherPaymentOptions;
    @NonNull
    public final View otherPaymentOptionsBotDiv;
    @NonNull
    public final TextView otherPaymentOptionsText;
    @NonNull
    public final View otherPaymentOptionsTopDiv;
    @NonNull
    public final FrameLayout paymentContainer;
    @NonNull
    public final ImageView showHideIcon;

    protected CheckoutPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectNewPaymentItemBinding newPaymentItem, LinearLayout rootLayout, SelectDefaultPaymentItemBinding defaultPaymentItem, LinearLayout optionsContainer, BindingBase noPaymentItem1, BindingBase noPaymentItem2, LinearLayout linearLayout3, ConstraintLayout otherPaymentOptions, View otherPaymentOptionsBotDiv, TextView otherPaymentOptionsText, View otherPaymentOptionsTopDiv, FrameLayout paymentContainer, ImageView showHideIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPaymentItem = newPaymentItem;
        this.rootLayout = rootLayout;
        this.defaultPaymentItem = defaultPaymentItem;
        this.optionsContainer = optionsContainer;
        this.noPaymentItem1 = noPaymentItem1;
        this.noPaymentItem2 = noPaymentItem2;
        this.linearLayout3 = linearLayout3;
        this.otherPaymentOptions = otherPaymentOptions;
        this.otherPaymentOptionsBotDiv = otherPaymentOptionsBotDiv;
        this.otherPaymentOptionsText = otherPaymentOptionsText;
        this.otherPaymentOptionsTopDiv = otherPaymentOptionsTopDiv;
        this.paymentContainer = paymentContainer;
        this.showHideIcon = showHideIcon;
    }

    @NonNull
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckoutPaymentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_payment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckoutPaymentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_payment_layout, null, false, component);
    }

    public static CheckoutPaymentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutPaymentLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_payment_layout);
    }
}
