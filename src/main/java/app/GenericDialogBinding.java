package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding of the generic dialog layout: its views and the two variables, the dialog's config and
 * its button listener.
 */
public abstract class GenericDialogBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView container;
    public final Button negativeButton;
    public final ConstraintLayout dialogContainer;
    public final FrameLayout contentFrame;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView messageView;

    @Bindable
    protected GenericDialog.DialogConfig mConfig;
    @Bindable
    protected GenericDialog.Listeners.ButtonClickListener mListener;

    protected GenericDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageButton closeButton, TextView container, Button negativeButton,
                                   ConstraintLayout dialogContainer, FrameLayout contentFrame, ImageView icon,
                                   TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.negativeButton = negativeButton;
        this.dialogContainer = dialogContainer;
        this.contentFrame = contentFrame;
        this.icon = icon;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setConfig(@Nullable GenericDialog.DialogConfig config);

    @Nullable
    public GenericDialog.DialogConfig getConfig() {
        return mConfig;
    }

    public abstract void setListener(@Nullable GenericDialog.Listeners.ButtonClickListener listener);

    @Nullable
    public GenericDialog.Listeners.ButtonClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GenericDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_generic_dialog, root, attachToRoot, component);
    }

    public static GenericDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenericDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (GenericDialogBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_generic_dialog);
    }
}
