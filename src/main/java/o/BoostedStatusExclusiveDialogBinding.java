package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.BoostedStatusExclusiveDialog;

/**
 * Binding for the fragment_boosted_status_exclusive_dialog layout. It exposes the dialog's text
 * views, button row and root frame, and a bindable click handler.
 */
public abstract class BoostedStatusExclusiveDialogBinding extends ViewDataBinding {
    @Bindable
    protected BoostedStatusExclusiveDialog.Actions.Handler handler;
    public final LinearLayoutCompat buttonContainer;
    public final FrameLayout dialogRoot;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    protected BoostedStatusExclusiveDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView primaryText, LinearLayoutCompat buttonContainer, FrameLayout dialogRoot, AppCompatTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.buttonContainer = buttonContainer;
        this.dialogRoot = dialogRoot;
        this.secondaryText = secondaryText;
    }

    @Deprecated
    public static BoostedStatusExclusiveDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (BoostedStatusExclusiveDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_boosted_status_exclusive_dialog, null, false, component);
    }

    public static BoostedStatusExclusiveDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the binding component that DataBindingUtil holds as the default.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract: the concrete binding decides how the handler reaches the views.
     */
    public abstract void setHandler(@Nullable BoostedStatusExclusiveDialog.Actions.Handler handler);
}
