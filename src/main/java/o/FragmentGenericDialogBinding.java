/*
 * Data-binding base class for the generic dialog layout. It holds the eight views the layout
 * exposes and two bindable variables, a dialog config and an options item, whose setters concrete
 * subclasses implement. The static inflate methods create an instance by inflating the layout with
 * no parent and without attaching it. They use the default binding component unless one is passed.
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

import com.ixverix.android.dunkindonuts.dialogs.GenericDialog;

public abstract class FragmentGenericDialogBinding extends ViewDataBinding {

    /**
     * Views from the layout, assigned once in the constructor; final, so they cannot be rebound
     * later.
     */
    public final ImageButton closeButton;
    public final TextView titleText;
    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final ImageView iconImage;
    public final TextView cancelText;
    public final TextView messageText;

    @Bindable
    protected GenericDialog.DialogConfig config;
    @Bindable
    protected GenericDialog.Options.Item item;

    protected FragmentGenericDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageButton closeButton, TextView titleText, Button confirmButton, ConstraintLayout rootLayout,
                                           FrameLayout contentFrame, ImageView iconImage, TextView cancelText, TextView messageText) {
        // _localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.cancelText = cancelText;
        this.messageText = messageText;
    }

    public abstract void setItem(@Nullable GenericDialog.Options.Item item);

    public abstract void setConfig(@Nullable GenericDialog.DialogConfig config);

    /**
     * Uses the library-wide default binding component, which stays null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static FragmentGenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must place the
        // returned root view itself.
        return ViewDataBinding.<FragmentGenericDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_generic_dialog, null, false, bindingComponent);
    }
}
