/*
 * Abstract data-binding holder for the auto-reload alert dialog layout. It keeps typed references
 * to the dialog's title and message text, buttons, checkbox and containers, plus two bindable
 * variables: the dialog configuration and a cancel callback. inflate delegates to
 * inflateWithComponent, which inflates auto_reload_alert_dialog and casts the result to this type.
 * Concrete subclasses must implement the two abstract setters that accept these variables.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.GenericDialogWithRadioButton;

public abstract class AutoReloadAlertDialogBinding extends ViewDataBinding {
    public final FrameLayout dialogContainer;
    public final ImageButton closeButton;
    public final CheckBox doNotShowLayout;
    /**
     * Written only by the generated subclass through setCancelListener; it may be null.
     */
    @Bindable
    protected GenericDialogWithRadioButton.Callbacks.ButtonCallback cancelListener;
    public final Button negativeButton;
    public final TextView messageText;
    public final RelativeLayout container;
    @Bindable
    protected GenericDialogWithRadioButton.DialogConfig dialogConfig;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView positiveButton;

    /**
     * Fields are filled by position, not by parameter name; for example the fourth view becomes
     * negativeButton and the last becomes doNotShowLayout.
     */
    protected AutoReloadAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView message, TextView buttonLabel, Button back2top, ConstraintLayout root2, FrameLayout toolbarLayout, ImageButton collapsingBottomBar, RelativeLayout heightPx, CheckBox emailSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.messageText = message;
        this.positiveButton = buttonLabel;
        this.negativeButton = back2top;
        this.root = root2;
        this.dialogContainer = toolbarLayout;
        this.closeButton = collapsingBottomBar;
        this.container = heightPx;
        this.doNotShowLayout = emailSubscribe;
    }

    public static AutoReloadAlertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes the process-wide default component held by DataBindingUtil, which may be null if
        // none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoReloadAlertDialogBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false yields a detached root view, which the caller
        // must add to a window or dialog itself. The cast only succeeds if this layout's generated
        // binding class extends this type.
        return (AutoReloadAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.auto_reload_alert_dialog, null, false, component);
    }

    /**
     * Both setters are abstract, so the storing and rebinding behaviour is whatever the concrete
     * subclass supplies.
     */
    public abstract void setDialogConfig(@Nullable GenericDialogWithRadioButton.DialogConfig dialogConfig2);

    public abstract void setCancelListener(@Nullable GenericDialogWithRadioButton.Callbacks.ButtonCallback cancelListener);
}
