/*
 * Data-binding base for a layout with one button, a constraint layout, a SwirlView and eleven text
 * views. All of them are received once through the constructor and held in final fields. A
 * bindable click handler can be set later through setHandler.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.HowItIsMadeDialogFragment;

public abstract class HowItIsMadeBinding extends ViewDataBinding {

    public final AppCompatButton bottomButton;

    public final TextView titleView;

    public final ConstraintLayout specialView;

    public final SwirlView iconView;

    public final TextView headerText;

    public final TextView largeAmountView;

    public final TextView subtitle;

    public final TextView mediumAmountView;

    public final TextView infoText;

    public final TextView smallAmountView;

    public final TextView label;

    public final TextView headingView;

    public final TextView hint;

    public final TextView xLargeAmountView;

    /**
     * Changes reach the views only through setHandler.
     */
    @Bindable
    protected HowItIsMadeDialogFragment.ClickHandler handler;

    /**
     * Eleven parameters share the TextView type, so swapping two of them in a call still compiles
     * but binds the wrong views; callers must keep this exact order.
     */
    protected HowItIsMadeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton bottomButton, TextView titleView, ConstraintLayout specialView, SwirlView iconView, TextView headerText, TextView largeAmountView, TextView subtitle, TextView mediumAmountView, TextView infoText, TextView smallAmountView, TextView label,TextView headingView, TextView hint, TextView xLargeAmountView) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.bottomButton = bottomButton;
        this.titleView = titleView;
        this.specialView = specialView;
        this.iconView = iconView;
         this.headerText = headerText;
         this.largeAmountView = largeAmountView;
         this.subtitle = subtitle;
         this.mediumAmountView = mediumAmountView;
         this.infoText = infoText;
         this.smallAmountView = smallAmountView;
         this.label = label;
         this.headingView = headingView;
         this.hint = hint;
         this.xLargeAmountView = xLargeAmountView;
    }

    /**
     * The annotation allows null as an argument; the concrete subclass decides how the handler is
     * stored and applied.
     */
    public abstract void setHandler(@Nullable HowItIsMadeDialogFragment.ClickHandler type);

    @Nullable
    public HowItIsMadeDialogFragment.ClickHandler getHandler() {
        return handler;
    }
}
