/*
 * Holds the price change dialog views as public final fields that the constructor sets once, plus
 * a bindable listener that a subclass stores through setListener.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.PriceChangeDialog;

public abstract class PriceChangeDialogBinding extends ViewDataBinding {

    public final ImageButton backButton;
    /**
     * Protected and not final; it stays null until a subclass assigns it.
     */
    @Bindable
    protected PriceChangeDialog.Listener listener;
    public final FrameLayout container;
    public final Button actionButton;
    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitle;

    public final TextView titleView;

    /**
     * Parameter order differs from field order, so calls must follow the parameters.
     */
    protected PriceChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, TextView titleView, ConstraintLayout rootLayout, FrameLayout container, TextView subtitle, Button actionButton, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.container = container;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    /**
     * Nullable, so passing null clears the listener.
     */
    public abstract void setListener(@Nullable PriceChangeDialog.Listener listener);
}
