package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pickup_order_dialog layout: its views with ids.
 */
public abstract class PickupOrderDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton asInterface;
    @NonNull
    public final Button onTransact;
    @NonNull
    public final TextView popupOrderDescription;
    @NonNull
    public final ConstraintLayout popupOrderDialog;
    @NonNull
    public final ImageView popupOrderIcon;
    @NonNull
    public final FrameLayout INotificationSideChannelDefault;
    @NonNull
    public final TextView popupOrderTitle;

    protected PickupOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton asInterface, Button onTransact, TextView popupOrderDescription, ConstraintLayout popupOrderDialog, ImageView popupOrderIcon, FrameLayout INotificationSideChannelDefault, TextView popupOrderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asInterface = asInterface;
        this.onTransact = onTransact;
        this.popupOrderDescription = popupOrderDescription;
        this.popupOrderDialog = popupOrderDialog;
        this.popupOrderIcon = popupOrderIcon;
        this.INotificationSideChannelDefault = INotificationSideChannelDefault;
        this.popupOrderTitle = popupOrderTitle;
    }

    @NonNull
    public static PickupOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PickupOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PickupOrderDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pickup_order_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PickupOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PickupOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PickupOrderDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pickup_order_dialog, null, false, component);
    }

    public static PickupOrderDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PickupOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PickupOrderDialogBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.pickup_order_dialog);
    }
}
