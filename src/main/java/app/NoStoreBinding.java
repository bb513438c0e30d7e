package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the message_store_empty layout: its views with ids.
 */
public abstract class NoStoreBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView noStoreMessage;
    @NonNull
    public final AppCompatTextView noStoreMessageTextView;
    @NonNull
    public final AppCompatTextView noStoreMessageTextView2;
    @NonNull
    public final AppCompatTextView noStoreTitleTextView;

    protected NoStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView noStoreMessage, AppCompatTextView noStoreMessageTextView, AppCompatTextView noStoreMessageTextView2, AppCompatTextView noStoreTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noStoreMessage = noStoreMessage;
        this.noStoreMessageTextView = noStoreMessageTextView;
        this.noStoreMessageTextView2 = noStoreMessageTextView2;
        this.noStoreTitleTextView = noStoreTitleTextView;
    }

    @NonNull
    public static NoStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoStoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_store_empty, root, attachToRoot, component);
    }

    @NonNull
    public static NoStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NoStoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_store_empty, null, false, component);
    }

    public static NoStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoStoreBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.message_store_empty);
    }
}
