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
 * Binding for the schedule-order dialog layout, with two bindable variables, dialogConfig and
 * state. Subclasses implement the setters.
 */
public abstract class FragmentScheduleOrderDialogBinding extends ViewDataBinding
{
    public final Button confirmButton;
    public final ConstraintLayout container;
    @Bindable
    protected ScheduleOrderDialog.DialogConfig dialogConfig;
    public final ImageButton closeButton;
    public final TextView footerText;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView messageText;
    @Bindable
    protected ScheduleOrderDialog.Model.State state;
    public final TextView subtitleText;
    public final TextView titleText;
    
    /**
     * n is the number of observed fields handed to ViewDataBinding.
     */
    protected FragmentScheduleOrderDialogBinding(final Object o, final View view, final int n, final TextView titleText, final TextView subtitleText, final Button confirmButton, final ConstraintLayout container, final FrameLayout frameLayout, final ImageView imageView, final TextView messageText, final ImageButton closeButton, final TextView footerText) {
        super(o, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.container = container;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.footerText = footerText;
    }
    
    public static FragmentScheduleOrderDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentScheduleOrderDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and without attaching, so the caller must add the root view. The
        // cast holds only if the layout binds to this class.
        return (FragmentScheduleOrderDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_schedule_order_dialog, null, false, o);
    }
    
    /**
     * Both setters accept null.
     */
    public abstract void setDialogConfig(@Nullable final ScheduleOrderDialog.DialogConfig p0);
    
    public abstract void setState(@Nullable final ScheduleOrderDialog.Model.State p0);
}
