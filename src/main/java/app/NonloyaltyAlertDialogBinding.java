/*
 * Abstract binding for the non-loyalty alert dialog layout. It holds the dialog's buttons, texts
 * and containers as public final fields, plus a bindable click listener that a subclass applies
 * through setDialogClick. The two inflate overloads build it from a LayoutInflater. The
 * one-argument form passes the default binding component to the deprecated two-argument form,
 * which does the inflation.
 */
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

public abstract class NonloyaltyAlertDialogBinding extends ViewDataBinding
{
    public final TextView addCardButton;
    public final ImageButton addCardLink;
    public final ConstraintLayout dialogContainer;
    public final AppCompatTextView messageView;
    public final FrameLayout dialogRoot;
    public final AppCompatTextView bodyView;
    public final Button callAgainButton;
    public final Button dismissButton;
    /**
     * The layout reads this value. Change it only through setDialogClick, so that a rebind gets
     * scheduled.
     */
    @Bindable
    protected NonLoyaltyDialog.Callbacks.DialogClickListener dialogClick;
    
    protected NonloyaltyAlertDialogBinding(final Object o, final View view, final int n, final TextView addCardButton, final ImageButton addCardLink, final ConstraintLayout dialogContainer, final AppCompatTextView messageView, final FrameLayout dialogRoot, final AppCompatTextView bodyView, final Button callAgainButton, final Button dismissButton) {
        super(o, view, n);
        this.addCardButton = addCardButton;
        this.addCardLink = addCardLink;
        this.dialogContainer = dialogContainer;
        this.messageView = messageView;
        this.dialogRoot = dialogRoot;
        this.bodyView = bodyView;
        this.callAgainButton = callAgainButton;
        this.dismissButton = dismissButton;
    }
    
    public static NonloyaltyAlertDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static NonloyaltyAlertDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // With no parent and attach set to false, the root comes back unattached, so the caller
        // must add it to a window or container.
        return ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.dunkin_nonloyalty_alert_dialog, null, false, o);
    }
    
    /**
     * Implementations store the listener and request a rebind so the layout sees the new value.
     */
    public abstract void setDialogClick(@Nullable final NonLoyaltyDialog.Callbacks.DialogClickListener p0);
}
