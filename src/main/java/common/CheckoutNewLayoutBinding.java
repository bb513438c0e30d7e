package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.CheckoutViewModel;

/**
 * Binding of the checkout_new_layout layout: its views with ids and its variables.
 */
public abstract class CheckoutNewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkoutBag;
    @NonNull
    public final TextView checkoutPrice;
    @NonNull
    public final TextView checkoutQuantity;
    @NonNull
    public final TextView viewOrderView;
    @NonNull
    public final LinearLayout boundView;

    @Bindable
    protected CheckoutViewModel viewModel;

    protected CheckoutNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkoutBag, TextView checkoutPrice, TextView checkoutQuantity, TextView viewOrderView, LinearLayout boundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutBag = checkoutBag;
        this.checkoutPrice = checkoutPrice;
        this.checkoutQuantity = checkoutQuantity;
        this.viewOrderView = viewOrderView;
        this.boundView = boundView;
    }

    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    @Nullable
    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CheckoutNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckoutNewLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_new_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CheckoutNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckoutNewLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_new_layout, null, false, component);
    }

    public static CheckoutNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutNewLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_new_layout);
    }
}
