package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.dialogs.ReturnMyPointsDialog;

/**
 * Binding for return_my_points_dialog.xml: its views in the order the generated subclass passes them.
 */
public abstract class ReturnMyPointsDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatTextView returnMyPointsAccountTv;

    @NonNull
    public final AppCompatTextView returnMyPointsDescriptionTv;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final AppCompatTextView returnMyPointsDialogHeaderTv;

    @NonNull
    public final AppCompatTextView dismissText;

    @NonNull
    public final AppCompatTextView returnMyPointsDialogTitleTv;

    @NonNull
    public final LinearLayoutCompat returnMyPointsLayout;

    @Bindable
    protected ReturnMyPointsDialog.Actions.ClickHandler handler;

    protected ReturnMyPointsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, AppCompatTextView returnMyPointsAccountTv, AppCompatTextView returnMyPointsDescriptionTv, ImageButton closeButton, Button continueButton, AppCompatTextView returnMyPointsDialogHeaderTv, AppCompatTextView dismissText, AppCompatTextView returnMyPointsDialogTitleTv, LinearLayoutCompat returnMyPointsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.returnMyPointsAccountTv = returnMyPointsAccountTv;
        this.returnMyPointsDescriptionTv = returnMyPointsDescriptionTv;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.returnMyPointsDialogHeaderTv = returnMyPointsDialogHeaderTv;
        this.dismissText = dismissText;
        this.returnMyPointsDialogTitleTv = returnMyPointsDialogTitleTv;
        this.returnMyPointsLayout = returnMyPointsLayout;
    }

    public abstract void setHandler(@Nullable ReturnMyPointsDialog.Actions.ClickHandler handler);

    @Nullable
    public ReturnMyPointsDialog.Actions.ClickHandler getHandler() {
        return handler;
    }

    @NonNull
    public static ReturnMyPointsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReturnMyPointsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReturnMyPointsDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.return_my_points_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ReturnMyPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReturnMyPointsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReturnMyPointsDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.return_my_points_dialog, null, false, component);
    }

    public static ReturnMyPointsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReturnMyPointsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReturnMyPointsDialogBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.return_my_points_dialog);
    }
}
