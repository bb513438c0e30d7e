/*
 * Binds the change-schedule-order alert dialog layout. It holds final references to the dialog's
 * close button, title, message, two action buttons, icon and containers, plus two bindable
 * variables for its config and click handler. Callers get an instance from inflate, which inflates
 * the layout without a parent. They then supply the config and handler through the abstract
 * setters that an implementing subclass provides.
 */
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
     * Protected so the implementing subclass can store and read it; callers change it only through
     * the matching setter below.
     */
    @Bindable protected ChangeScheduleOrderAlertDialog.Actions.ClickHandler clickHandler;
    @Bindable protected ChangeScheduleOrderAlertDialog.DialogConfig dialogConfig;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView messageText;
    public final Button positiveButton;
    public final TextView negativeButton;
    public final ConstraintLayout container;
    public final FrameLayout rootFrame;
    public final ImageView iconImage;

    protected ChangeScheduleOrderAlertDialogBinding(Object component, View view, int variableSet, ImageButton closeButton, TextView titleText, TextView messageText, Button positiveButton, TextView negativeButton, ConstraintLayout container, FrameLayout rootFrame, ImageView iconImage) {
        super(component, view, variableSet);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.container = container;
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
    }


    /**
     * Null is accepted, as the annotation shows, so the implementation has to cope with a missing
     * config.
     */
    public abstract void setDialogConfig(@Nullable ChangeScheduleOrderAlertDialog.DialogConfig dialogConfig);

    public abstract void setClickHandler(@Nullable ChangeScheduleOrderAlertDialog.Actions.ClickHandler clickHandler);


    public static ChangeScheduleOrderAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, so any binding adapters registered there apply to
        // this dialog.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeScheduleOrderAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false means the caller must add the returned root view
        // to a window or container itself.
        return (ChangeScheduleOrderAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_schedule_order_alert_dialog, null, false, component);
    }

}
