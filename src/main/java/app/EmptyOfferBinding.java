package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offer_selector_empty layout: the message of an empty offers section.
 */
public abstract class EmptyOfferBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageView;

    protected EmptyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    @NonNull
    public static EmptyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_selector_empty, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_selector_empty, null, false, component);
    }

    public static EmptyOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmptyOfferBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.offer_selector_empty);
    }
}
