package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.NonLoyaltyDialog;

/**
 * Base for the nonloyalty alert dialog layout. Its views are fixed at construction, and the click
 * handler is the only bindable variable, which the concrete binding sets.
 */
public abstract class NonloyaltyAlertDialogBinding extends ViewDataBinding
{
    public final TextView titleView;
    public final ImageButton closeButton;
    public final ConstraintLayout dialogContainer;
    public final AppCompatTextView messageView;
    public final FrameLayout contentFrame;
    public final AppCompatTextView bodyView;
    public final Button positiveButton;
    public final Button cancelButton;
    /**
     * The layout reads this value. Change it only through setHandler, so that a rebind gets
     * scheduled.
     */
    @Bindable
    protected NonLoyaltyDialog.DialogModel.ClickHandler handler;
    
    protected NonloyaltyAlertDialogBinding(final Object o, final View view, final int n, final TextView titleView, final ImageButton closeButton, final ConstraintLayout dialogContainer, final AppCompatTextView messageView, final FrameLayout contentFrame, final AppCompatTextView bodyView, final Button positiveButton, final Button cancelButton) {
        super(o, view, n);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.dialogContainer = dialogContainer;
        this.messageView = messageView;
        this.contentFrame = contentFrame;
        this.bodyView = bodyView;
        this.positiveButton = positiveButton;
        this.cancelButton = cancelButton;
    }
    
    /**
     * Uses the app-wide default component, which may be null if none was set.
     */
    public static NonloyaltyAlertDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static NonloyaltyAlertDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflated with no parent and not attached, so the caller must add the root view itself,
        // for example as dialog content.
        return ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.dunkin_nonloyalty_alert_dialog, null, false, o);
    }
    
    public abstract void setHandler(@Nullable final NonLoyaltyDialog.DialogModel.ClickHandler p0);
}
