package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.AlertBodyContentBinding;

/**
 * Binding of the default_payment_alert layout: its views with ids and its variables.
 */
public abstract class DefaultPaymentAlertBinding extends ViewDataBinding {

    @NonNull
    public final AlertBodyContentBinding alertBodyLayout;

    protected DefaultPaymentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, AlertBodyContentBinding alertBodyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBodyLayout = alertBodyLayout;
    }

    @NonNull
    public static DefaultPaymentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DefaultPaymentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DefaultPaymentAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.default_payment_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DefaultPaymentAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DefaultPaymentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DefaultPaymentAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.default_payment_alert, null, false, component);
    }

    public static DefaultPaymentAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DefaultPaymentAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (DefaultPaymentAlertBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.default_payment_alert);
    }
}
