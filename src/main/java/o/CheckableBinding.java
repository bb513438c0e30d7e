package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recipient_item layout: its views with ids.
 */
public abstract class CheckableBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageArrow;

    protected CheckableBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
    }

    @NonNull
    public static CheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckableBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recipient_item, root, attachToRoot, component);
    }

    @NonNull
    public static CheckableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckableBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recipient_item, null, false, component);
    }

    public static CheckableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckableBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.recipient_item);
    }
}
