package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout_tipping_popup layout: its views with ids.
 */
public abstract class AbstractCheckoutTippingPopupBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton checkoutTippingPopupCloseImageView;
    @NonNull
    public final RelativeLayout checkoutTippingPopupContainerRelativeLayout;
    @NonNull
    public final LinearLayoutCompat checkoutTippingPopupInfoContainer;
    @NonNull
    public final TextView checkoutTippingPopupMessageTextView;

    protected AbstractCheckoutTippingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton checkoutTippingPopupCloseImageView, RelativeLayout checkoutTippingPopupContainerRelativeLayout, LinearLayoutCompat checkoutTippingPopupInfoContainer, TextView checkoutTippingPopupMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutTippingPopupCloseImageView = checkoutTippingPopupCloseImageView;
        this.checkoutTippingPopupContainerRelativeLayout = checkoutTippingPopupContainerRelativeLayout;
        this.checkoutTippingPopupInfoContainer = checkoutTippingPopupInfoContainer;
        this.checkoutTippingPopupMessageTextView = checkoutTippingPopupMessageTextView;
    }

    @NonNull
    public static AbstractCheckoutTippingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCheckoutTippingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractCheckoutTippingPopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_tipping_popup, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractCheckoutTippingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCheckoutTippingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractCheckoutTippingPopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_tipping_popup, null, false, component);
    }

    public static AbstractCheckoutTippingPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractCheckoutTippingPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractCheckoutTippingPopupBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_tipping_popup);
    }
}
