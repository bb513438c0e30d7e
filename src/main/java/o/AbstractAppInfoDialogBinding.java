package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.dialogs.AppInfoDialog;

/**
 * Binding of the app_info_dialog layout: its views with ids and its variables.
 */
public abstract class AbstractAppInfoDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView appInfoContent;
    @NonNull
    public final Button primaryActionView;
    @NonNull
    public final ConstraintLayout dialogContainer;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondaryActionView;

    @Bindable
    protected AppInfoDialog.Content.ClickHandler model;

    protected AbstractAppInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appInfoContent, Button primaryActionView, ConstraintLayout dialogContainer, FrameLayout rootLayout, androidx.appcompat.widget.AppCompatImageView secondaryActionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appInfoContent = appInfoContent;
        this.primaryActionView = primaryActionView;
        this.dialogContainer = dialogContainer;
        this.rootLayout = rootLayout;
        this.secondaryActionView = secondaryActionView;
    }

    public abstract void setModel(@Nullable AppInfoDialog.Content.ClickHandler model);

    @Nullable
    public AppInfoDialog.Content.ClickHandler getModel() {
        return model;
    }

    @NonNull
    public static AbstractAppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractAppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractAppInfoDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.app_info_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractAppInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractAppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractAppInfoDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.app_info_dialog, null, false, component);
    }

    public static AbstractAppInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractAppInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractAppInfoDialogBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.app_info_dialog);
    }
}
