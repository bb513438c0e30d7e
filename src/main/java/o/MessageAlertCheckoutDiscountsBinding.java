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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the message_alert_checkout_discounts layout: its views with ids.
 */
public abstract class MessageAlertCheckoutDiscountsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout alertLayout;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final TextView description;
    @NonNull
    public final ConstraintLayout INotificationSideChannel;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView view4;

    protected MessageAlertCheckoutDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout alertLayout, ImageButton close, TextView description, ConstraintLayout INotificationSideChannel, Guideline startGuideline, TextView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertLayout = alertLayout;
        this.close = close;
        this.description = description;
        this.INotificationSideChannel = INotificationSideChannel;
        this.startGuideline = startGuideline;
        this.view4 = view4;
    }

    @NonNull
    public static MessageAlertCheckoutDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageAlertCheckoutDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageAlertCheckoutDiscountsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_checkout_discounts, root, attachToRoot, component);
    }

    @NonNull
    public static MessageAlertCheckoutDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageAlertCheckoutDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageAlertCheckoutDiscountsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_checkout_discounts, null, false, component);
    }

    public static MessageAlertCheckoutDiscountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageAlertCheckoutDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageAlertCheckoutDiscountsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_checkout_discounts);
    }
}
