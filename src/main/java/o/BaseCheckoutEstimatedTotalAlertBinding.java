package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for checkout_estimated_total_alert.xml: its views in the order the generated subclass passes them.
 */
public abstract class BaseCheckoutEstimatedTotalAlertBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton checkoutEstimatedTotalAlertCloseImageView;

    @NonNull
    public final RelativeLayout alertRootLayout;

    @NonNull
    public final ConstraintLayout checkoutEstimatedTotalAlertInfoContainer;

    @NonNull
    public final TextView checkoutEstimatedTotalAlertMessageTextView;

    protected BaseCheckoutEstimatedTotalAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton checkoutEstimatedTotalAlertCloseImageView, RelativeLayout alertRootLayout, ConstraintLayout checkoutEstimatedTotalAlertInfoContainer, TextView checkoutEstimatedTotalAlertMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutEstimatedTotalAlertCloseImageView = checkoutEstimatedTotalAlertCloseImageView;
        this.alertRootLayout = alertRootLayout;
        this.checkoutEstimatedTotalAlertInfoContainer = checkoutEstimatedTotalAlertInfoContainer;
        this.checkoutEstimatedTotalAlertMessageTextView = checkoutEstimatedTotalAlertMessageTextView;
    }

    @NonNull
    public static BaseCheckoutEstimatedTotalAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCheckoutEstimatedTotalAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseCheckoutEstimatedTotalAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_estimated_total_alert, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCheckoutEstimatedTotalAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCheckoutEstimatedTotalAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseCheckoutEstimatedTotalAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_estimated_total_alert, null, false, component);
    }

    public static BaseCheckoutEstimatedTotalAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCheckoutEstimatedTotalAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseCheckoutEstimatedTotalAlertBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_estimated_total_alert);
    }
}
