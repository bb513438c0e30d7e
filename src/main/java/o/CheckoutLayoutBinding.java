package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the checkout_layout layout: its views as final fields and handlers as variables.
 */
public abstract class CheckoutLayoutBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object handlers;

    @NonNull
    public final android.widget.TextView allergiesText;
    @NonNull
    public final android.widget.TextView totalNote;
    @NonNull
    public final android.widget.TextView pinView;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView cityStateText;
    @NonNull
    public final android.widget.ImageView orderTypeIcon;
    @NonNull
    public final android.widget.TextView orderTypeLabel;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.PaymentHeaderView paymentSummary;
    @NonNull
    public final android.widget.Button changeStoreButton;
    @NonNull
    public final android.widget.Button cancelButton;

    protected CheckoutLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView allergiesText
            , android.widget.TextView totalNote
            , android.widget.TextView pinView
            , android.widget.TextView distanceText
            , android.widget.TextView addressText
            , android.widget.TextView cityStateText
            , android.widget.ImageView orderTypeIcon
            , android.widget.TextView orderTypeLabel
            , com.ixverix.android.dunkindonuts.views.PaymentHeaderView paymentSummary
            , android.widget.Button changeStoreButton
            , android.widget.Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.allergiesText = allergiesText;
        this.totalNote = totalNote;
        this.pinView = pinView;
        this.distanceText = distanceText;
        this.addressText = addressText;
        this.cityStateText = cityStateText;
        this.orderTypeIcon = orderTypeIcon;
        this.orderTypeLabel = orderTypeLabel;
        this.paymentSummary = paymentSummary;
        this.changeStoreButton = changeStoreButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setHandlers(@Nullable java.lang.Object handlers);

    @Nullable
    public java.lang.Object getHandlers() {
        return handlers;
    }

    @NonNull
    public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_layout, root, attachToRoot, null);
    }

    @NonNull
    public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_layout, null, false, null);
    }

    public static CheckoutLayoutBinding bind(@NonNull View view) {
        return (CheckoutLayoutBinding) ViewDataBinding.bind(null, view, R.layout.checkout_layout);
    }
}
