package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the pickup_order_dialog layout: its views as final fields and handler as variables.
 */
public abstract class PickupOrderDialogBinding extends ViewDataBinding {

    @Bindable
    protected com.ixverix.android.dunkindonuts.dialogs.PickupOrderDialog.DialogClickHandler handler;

    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.TextView contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogContainer;
    @NonNull
    public final android.widget.ImageView pickupIcon;
    @NonNull
    public final android.widget.FrameLayout outsideLayout;
    @NonNull
    public final android.widget.TextView titleText;

    protected PickupOrderDialogBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageButton closeButton
            , android.widget.Button continueButton
            , android.widget.TextView contentLayout
            , androidx.constraintlayout.widget.ConstraintLayout dialogContainer
            , android.widget.ImageView pickupIcon
            , android.widget.FrameLayout outsideLayout
            , android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.dialogContainer = dialogContainer;
        this.pickupIcon = pickupIcon;
        this.outsideLayout = outsideLayout;
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable com.ixverix.android.dunkindonuts.dialogs.PickupOrderDialog.DialogClickHandler handler);

    @Nullable
    public com.ixverix.android.dunkindonuts.dialogs.PickupOrderDialog.DialogClickHandler getHandler() {
        return handler;
    }

    @NonNull
    public static PickupOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pickup_order_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static PickupOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pickup_order_dialog, null, false, null);
    }

    public static PickupOrderDialogBinding bind(@NonNull View view) {
        return (PickupOrderDialogBinding) ViewDataBinding.bind(null, view, R.layout.pickup_order_dialog);
    }
}
