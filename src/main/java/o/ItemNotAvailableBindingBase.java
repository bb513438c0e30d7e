package o;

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
import com.ixverix.android.dunkindonuts.dialogs.ItemNotAvailableDialog;

/**
 * Binding of the item_not_available_dialog layout: its views with ids and its variables.
 */
public abstract class ItemNotAvailableBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final TextView itemNotAvailableDescription;
    @NonNull
    public final ConstraintLayout itemNotAvailableDialog;
    @NonNull
    public final FrameLayout titleView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView itemNotAvailableTitle;
    @NonNull
    public final ImageView itemNotAvailableWarning;

    @Bindable
    protected ItemNotAvailableDialog.ButtonListener notify;

    protected ItemNotAvailableBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextView okButton, TextView itemNotAvailableDescription, ConstraintLayout itemNotAvailableDialog, FrameLayout titleView, Button secondaryButton, TextView itemNotAvailableTitle, ImageView itemNotAvailableWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.itemNotAvailableDescription = itemNotAvailableDescription;
        this.itemNotAvailableDialog = itemNotAvailableDialog;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.itemNotAvailableTitle = itemNotAvailableTitle;
        this.itemNotAvailableWarning = itemNotAvailableWarning;
    }

    public abstract void setListener(@Nullable ItemNotAvailableDialog.ButtonListener listener);

    @Nullable
    public ItemNotAvailableDialog.ButtonListener getListener() {
        return notify;
    }

    @NonNull
    public static ItemNotAvailableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotAvailableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNotAvailableBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.item_not_available_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotAvailableBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotAvailableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNotAvailableBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.item_not_available_dialog, null, false, component);
    }

    public static ItemNotAvailableBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotAvailableBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotAvailableBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.item_not_available_dialog);
    }
}
