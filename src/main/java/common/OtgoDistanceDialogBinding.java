/*
 * Abstract binding for a dialog layout that exposes fourteen views as final fields and carries one
 * bindable variable, the OTGODistanceDialog.ClickHandler. A subclass finds the views, passes them
 * in, and implements setDialog to store the handler and wire it to the clickable views.
 * OtgoDistanceDialogBindingImpl does this for dismissText, confirmButton and closeButton.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.OTGODistanceDialog;

public abstract class OtgoDistanceDialogBinding extends ViewDataBinding {

    public final LinearLayout addressLayout;

    public final ConstraintLayout dialogContainer;

    public final FrameLayout frameLayout;

    public final TextView distance;

    public final CheckBox doNotShowAgainCheckBox;

    public final TextView doNotShowAgainText;

    public final TextView dismissText;

    public final ImageView locationImage;

    public final LinearLayout locationLayout;

    public final TextView content;

    public final TextView header;

    public final Button confirmButton;

    public final TextView storeAddress;

    public final ImageButton closeButton;

    @Bindable
    protected OTGODistanceDialog.ClickHandler dialog;

    /**
     * The parameter order decides which view lands in which field; OtgoDistanceDialogBindingImpl
     * passes entries of its bindings array in exactly this order.
     */
    protected OtgoDistanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addressLayout, ConstraintLayout dialogContainer, FrameLayout frameLayout,
            TextView distance, CheckBox doNotShowAgainCheckBox, TextView doNotShowAgainText,
            TextView dismissText, ImageView locationImage, LinearLayout locationLayout,
            TextView content, TextView header, Button confirmButton, TextView storeAddress,
            ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.dialogContainer = dialogContainer;
        this.frameLayout = frameLayout;
        this.distance = distance;
        this.doNotShowAgainCheckBox = doNotShowAgainCheckBox;
        this.doNotShowAgainText = doNotShowAgainText;
        this.dismissText = dismissText;
        this.locationImage = locationImage;
        this.locationLayout = locationLayout;
        this.content = content;
        this.header = header;
        this.confirmButton = confirmButton;
        this.storeAddress = storeAddress;
        this.closeButton = closeButton;
    }

    /**
     * Accepts null; in OtgoDistanceDialogBindingImpl a null handler leaves dismissText,
     * confirmButton and closeButton without click listeners after the next binding pass.
     */
    public abstract void setDialog(@Nullable OTGODistanceDialog.ClickHandler dialog);
}
