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
    protected java.lang.Object handler;

    @NonNull
    public final android.widget.ImageView pickupIcon;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.FrameLayout dialogContainer;
    @NonNull
    public final android.widget.FrameLayout outsideLayout;

    protected PickupOrderDialogBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView pickupIcon
            , android.widget.FrameLayout contentLayout
            , android.widget.TextView titleText
            , android.widget.FrameLayout dialogContainer
            , android.widget.FrameLayout outsideLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pickupIcon = pickupIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.dialogContainer = dialogContainer;
        this.outsideLayout = outsideLayout;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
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
