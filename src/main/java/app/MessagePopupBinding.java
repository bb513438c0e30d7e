package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the email_popup layout: its views with ids.
 */
public abstract class MessagePopupBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView popupLayout;
    @NonNull
    public final LinearLayoutCompat view0;

    protected MessagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextView popupLayout, LinearLayoutCompat view0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.popupLayout = popupLayout;
        this.view0 = view0;
    }

    @NonNull
    public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessagePopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.email_popup, root, attachToRoot, component);
    }

    @NonNull
    public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessagePopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.email_popup, null, false, component);
    }

    public static MessagePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessagePopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessagePopupBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.email_popup);
    }
}
