package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.EditTextWithClear;

/**
 * Binding of the store_list_drawer_dialog layout: its views with ids and its variables.
 */
public abstract class StoreListDrawerDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditTextWithClear input;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView title;

    protected StoreListDrawerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithClear input, FrameLayout inputContainer, TextView message, LinearLayout messageContainer, Button primaryButton, NestedScrollView scrollView, Button secondaryButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputContainer = inputContainer;
        this.message = message;
        this.messageContainer = messageContainer;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @NonNull
    public static StoreListDrawerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreListDrawerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreListDrawerDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_drawer_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static StoreListDrawerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreListDrawerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreListDrawerDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_drawer_dialog, null, false, component);
    }

    public static StoreListDrawerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreListDrawerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreListDrawerDialogBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_drawer_dialog);
    }
}
