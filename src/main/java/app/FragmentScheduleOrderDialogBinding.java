/*
 * Gives typed access to the inflated schedule-order dialog view. The concrete subclass passes each
 * view to the protected constructor, which stores it in a final public field, and implements the
 * two setters that fill the protected bindable fields. Callers get an instance through inflate and
 * then set config and clickHandler for the bindings to read.
 */
package app;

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

import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog;
import com.dunkinbrands.otgo.R;

/**
 * Binding for the schedule-order dialog layout, with two bindable variables, config and
 * clickHandler. Subclasses implement the setters.
 */
public abstract class FragmentScheduleOrderDialogBinding extends ViewDataBinding
{
    public final Button secondaryActionView;
    public final ConstraintLayout container;
    @Bindable
    protected ScheduleOrderDialog.DialogConfig config;
    public final ImageButton closeButton;
    public final TextView titleView;
    public final FrameLayout rootContainer;
    public final ImageView imageView;
    public final TextView messageView;
    @Bindable
    protected ScheduleOrderDialog.Callbacks.ClickHandler clickHandler;
    public final TextView primaryActionView;
    public final TextView subtitleView;
    
    protected FragmentScheduleOrderDialogBinding(final Object o, final View view, final int n, final TextView subtitleView, final TextView primaryActionView, final Button secondaryActionView, final ConstraintLayout container, final FrameLayout rootContainer, final ImageView imageView, final TextView messageView, final ImageButton closeButton, final TextView titleView) {
        super(o, view, n);
        this.subtitleView = subtitleView;
        this.primaryActionView = primaryActionView;
        this.secondaryActionView = secondaryActionView;
        this.container = container;
        this.rootContainer = rootContainer;
        this.imageView = imageView;
        this.messageView = messageView;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }
    
    public static FragmentScheduleOrderDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses the component registered through DataBindingUtil as the default, which may be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentScheduleOrderDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself, then casts the library's result to this type.
        return (FragmentScheduleOrderDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_schedule_order_dialog, null, false, o);
    }
    
    public abstract void setConfig(@Nullable final ScheduleOrderDialog.DialogConfig p0);
    
    public abstract void setClickHandler(@Nullable final ScheduleOrderDialog.Callbacks.ClickHandler p0);
}
