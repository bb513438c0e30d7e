package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_existing_scheduled_order_alert_dialog layout: its views with ids and its variables.
 */
public abstract class o extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton ExistingScheduleOrderAlertDialogBinding;
    @NonNull
    public final android.widget.TextView closeButton;
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogContainer;
    @NonNull
    public final android.widget.FrameLayout positiveButton;
    @NonNull
    public final android.widget.ImageView rootLayout;
    @NonNull
    public final android.widget.TextView iconView;
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogConfig mDialogConfig;
    @Bindable
    protected com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.ButtonClickListener mDialogState;

    protected o(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ExistingScheduleOrderAlertDialogBinding, android.widget.TextView closeButton, android.widget.Button negativeButton, androidx.constraintlayout.widget.ConstraintLayout dialogContainer, android.widget.FrameLayout positiveButton, android.widget.ImageView rootLayout, android.widget.TextView iconView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ExistingScheduleOrderAlertDialogBinding = ExistingScheduleOrderAlertDialogBinding;
        this.closeButton = closeButton;
        this.negativeButton = negativeButton;
        this.dialogContainer = dialogContainer;
        this.positiveButton = positiveButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setDialogConfig(@Nullable com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogConfig dialogConfig);

    @Nullable
    public com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogConfig getDialogConfig() {
        return mDialogConfig;
    }

    public abstract void setDialogState(@Nullable com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.ButtonClickListener dialogState);

    @Nullable
    public com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.ButtonClickListener getDialogState() {
        return mDialogState;
    }

    @NonNull
    public static o inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static o inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<o>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_existing_scheduled_order_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static o inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static o inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<o>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_existing_scheduled_order_alert_dialog, null, false, component);
    }

    public static o bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static o bind(@NonNull View view, @Nullable Object component) {
        return (o) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_existing_scheduled_order_alert_dialog);
    }
}
