package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.ChangeScheduleOrderAlertDialog;
import com.dunkinbrands.otgo.R;

public abstract class ChangeScheduleOrderAlertDialogBinding extends ViewDataBinding {

    /**
     * Set only through the abstract setters, which the generated implementation overrides to store
     * the value and rebind.
     */
    @Bindable protected ChangeScheduleOrderAlertDialog.Actions.Callback callback;
    @Bindable protected ChangeScheduleOrderAlertDialog.DialogConfig dialogConfig;
    public final ImageButton closeButton;
    public final TextView title;
    public final TextView message;
    public final Button confirmButton;
    public final TextView subtitle;
    public final ConstraintLayout container;
    public final FrameLayout progressFrame;
    public final ImageView logo;

    protected ChangeScheduleOrderAlertDialogBinding(Object component, View view, int variableSet, ImageButton closeButton, TextView title, TextView message, Button confirmButton, TextView subtitle, ConstraintLayout container, FrameLayout progressFrame, ImageView logo) {
        super(component, view, variableSet);
        this.closeButton = closeButton;
        this.title = title;
        this.message = message;
        this.confirmButton = confirmButton;
        this.subtitle = subtitle;
        this.container = container;
        this.progressFrame = progressFrame;
        this.logo = logo;
    }


    /**
     * Null is accepted. How the layout treats a null config is decided by the implementation.
     */
    public abstract void setDialogConfig(@Nullable ChangeScheduleOrderAlertDialog.DialogConfig dialogConfig);

    public abstract void setCallback(@Nullable ChangeScheduleOrderAlertDialog.Actions.Callback callback);


    /**
     * Uses the app-wide default component, if one was set through DataBindingUtil.
     */
    public static ChangeScheduleOrderAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeScheduleOrderAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached. The caller must add the root view, for example
        // as the dialog's content view.
        return (ChangeScheduleOrderAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_schedule_order_alert_dialog, null, false, component);
    }

}
