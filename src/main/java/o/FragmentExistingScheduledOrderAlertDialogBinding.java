/*
 * Abstract data-binding base for the existing scheduled order alert dialog layout. It exposes the
 * close and done buttons, the title, subtitle and message texts, and the image, frame and root
 * views. Its two bindable inputs, a DialogState and a DialogConfig, stay null until a subclass's
 * setter stores them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog;

public abstract class FragmentExistingScheduledOrderAlertDialogBinding extends ViewDataBinding {
    public final Button doneButton;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final TextView messageText;
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final TextView subtitleText;
    public final TextView titleText;
    @Bindable
    protected ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState dialogState = null;
    @Bindable
    protected ExistingScheduleOrderAlertDialog.DialogConfig dialogConfig = null;

    /**
     * The argument order differs from the field order: close button and title first, then done
     * button, root, frame, image, subtitle and message, and subclasses must pass views in that
     * sequence.
     */
    protected FragmentExistingScheduledOrderAlertDialogBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, Button button, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.titleText = textView;
        this.doneButton = button;
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.imageView = imageView;
        this.subtitleText = textView2;
        this.messageText = textView3;
    }

    @Deprecated
    public static FragmentExistingScheduledOrderAlertDialogBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the returned root is not attached to any
        // parent.
        return (FragmentExistingScheduledOrderAlertDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_existing_scheduled_order_alert_dialog, null, false, obj);
    }

    public static FragmentExistingScheduledOrderAlertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // The default component from DataBindingUtil is used, which is the only case where callers
        // don't need to supply one.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDialogConfig(@Nullable ExistingScheduleOrderAlertDialog.DialogConfig dialogConfig);

    public abstract void setDialogState(@Nullable ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState dialogState);
}
