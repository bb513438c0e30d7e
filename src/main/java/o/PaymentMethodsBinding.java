package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding of the payment methods layout: the payment list, the container of the methods and the
 * "other payment" row. It declares no variables.
 */
public abstract class PaymentMethodsBinding extends ViewDataBinding {

    public final ExpandableHeightListView cardList;
    public final ExpandableHeightListView paymentList;
    public final FrameLayout paymentMethodsContainer;
    public final View viewOtherPayment;

    protected PaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ExpandableHeightListView cardList, ExpandableHeightListView paymentList, FrameLayout paymentMethodsContainer,
                                    View viewOtherPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardList = cardList;
        this.paymentList = paymentList;
        this.paymentMethodsContainer = paymentMethodsContainer;
        this.viewOtherPayment = viewOtherPayment;
    }

    @NonNull
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentMethodsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.payment_methods, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentMethodsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.payment_methods, null, false, component);
    }

    public static PaymentMethodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentMethodsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.payment_methods);
    }
}
