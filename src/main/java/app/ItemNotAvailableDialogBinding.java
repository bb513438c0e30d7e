/*
 * Holds the views of an item-not-available dialog for a data-binding subclass, together with one
 * bindable ButtonListener field. The subclass passes the views in constructor order and implements
 * setListener for the field.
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

import com.ixverix.android.dunkindonuts.dialogs.ItemNotAvailableDialog;

public abstract class ItemNotAvailableDialogBinding extends ViewDataBinding {
    public final Button actionButton;
    public final FrameLayout container;
    public final ImageButton backButton;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView messageText;
    @Bindable
    protected ItemNotAvailableDialog.ButtonListener dialogState;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Abstract here, so the behavior of storing and rebinding belongs to the subclass.
     */
    public abstract void setListener(@Nullable ItemNotAvailableDialog.ButtonListener listener);

    /**
     * Order: back button, title, subtitle, content layout, container, action button, message text,
     * icon.
     */
    protected ItemNotAvailableDialogBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, TextView textView2, ConstraintLayout constraintLayout, FrameLayout frameLayout, Button button, TextView textView3, ImageView imageView) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = constraintLayout;
        this.container = frameLayout;
        this.actionButton = button;
        this.messageText = textView3;
        this.iconImage = imageView;
    }
}
