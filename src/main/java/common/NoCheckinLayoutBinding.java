package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout shown when there is nothing to check in.
 */
public abstract class NoCheckinLayoutBinding extends ViewDataBinding {


    protected NoCheckinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NoCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoCheckinLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.no_checkin_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NoCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<NoCheckinLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.no_checkin_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NoCheckinLayoutBinding bind(@NonNull View view) {
        return (NoCheckinLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.no_checkin_layout);
    }
}
