/*
 * Abstract view binding for the closed-store dialog layout. It holds references to the dialog's
 * views and a bindable listener, and its static inflate methods build a concrete instance from the
 * layout resource. Subclasses supply the views through the constructor and implement setCallback
 * to store the listener and schedule a rebind.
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

import com.ixverix.android.dunkindonuts.dialogs.ClosedStoreDialog;

public abstract class ClosedStoreLayoutBinding extends ViewDataBinding {

    public final TextView addressText;
    public final Button closeButton;
    public final ImageButton closeImageButton;
    @NonNull
    public final ConstraintLayout dialogContainer;
    public final ImageView headerImage;

    /**
     * Listener that the concrete binding wires to the dialog's buttons; when it is null, both
     * buttons are left without click handlers.
     */
    @Bindable
    protected ClosedStoreDialog.Callbacks.ClosedStoreListener callback;

    @NonNull
    public final FrameLayout rootFrame;
    public final TextView titleText;

    public abstract void setCallback(@Nullable ClosedStoreDialog.Callbacks.ClosedStoreListener callback);

    /**
     * The argument order differs from the field order, so a subclass must pass each view in
     * exactly this position.
     */
    protected ClosedStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText2, TextView titleText2, Button closeButton2, ConstraintLayout dialogContainer2, FrameLayout rootFrame2, ImageButton closeImageButton2, ImageView headerImage2) {
        super(_bindingComponent, _root, _localFieldCount);

        this.addressText = addressText2;
        this.titleText = titleText2;
        this.closeButton = closeButton2;
        this.dialogContainer = dialogContainer2;
        this.closeImageButton = closeImageButton2;
        this.headerImage = headerImage2;
        this.rootFrame = rootFrame2;
    }

    /**
     * Uses the default binding component; the inflated view is created with no parent and is not
     * attached to one.
     */
    public static ClosedStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClosedStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ClosedStoreLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.closed_store_layout, null, false, bindingComponent);
    }
}
