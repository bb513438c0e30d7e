/*
 * Declares the view references and listener slot for the add-items-to-existing-order dialog
 * layout, and inflates that layout through the data binding library. A subclass supplies the views
 * to the constructor and implements setNotify. The inflate overloads pass null as parent and false
 * for attaching, so callers place the returned root view themselves.
 */
package o;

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

import com.ixverix.android.dunkindonuts.dialogs.AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener;

public abstract class AddItemsToExistingOrderDialogBinding extends ViewDataBinding {
    public final Button positiveButton;
    public final ImageView cancelAllImage;
    public final TextView cancelText;
    public final ImageButton closeButton;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout dialogContainer;
    @Bindable
    protected ExistingOrderDialogListener mNotify;
    public final TextView subtitleText;
    public final TextView negativeButton;

    /**
     * Arguments arrive in a different order from the field declarations, so each view is matched
     * by type and position here, not by field order; the int is passed to ViewDataBinding
     * unchanged.
     */
    protected AddItemsToExistingOrderDialogBinding(Object obj, View view, int i, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, TextView textView, ImageButton imageButton, TextView textView2, TextView textView3, ImageView imageView, Button button) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout2;
        this.dialogContainer = frameLayout2;
        this.negativeButton = textView;
        this.closeButton = imageButton;
        this.subtitleText = textView2;
        this.cancelText = textView3;
        this.cancelAllImage = imageView;
        this.positiveButton = button;
    }

    /**
     * Subclasses store the listener in mNotify. Passing null is allowed.
     */
    public abstract void setNotify(@Nullable ExistingOrderDialogListener notify);

    /**
     * Uses the process-wide default binding component, which may be null if none was set.
     */
    public static AddItemsToExistingOrderDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddItemsToExistingOrderDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // inflateInternal inflates the dialog layout with no parent and without attaching, then
        // the result is cast to this binding type.
        return (AddItemsToExistingOrderDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.add_items_to_existing_order_dialog, null, false, obj);
    }
}
