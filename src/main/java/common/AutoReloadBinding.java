package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the auto_reload layout: its views as final fields.
 */
public abstract class AutoReloadBinding extends ViewDataBinding {


    protected AutoReloadBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AutoReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.auto_reload, root, attachToRoot, null);
    }

    @NonNull
    public static AutoReloadBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.auto_reload, null, false, null);
    }

    public static AutoReloadBinding bind(@NonNull View view) {
        return (AutoReloadBinding) ViewDataBinding.bind(null, view, R.layout.auto_reload);
    }
}
