package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the favorite_order_customize_bg_layout layout: its views with ids.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_customize_bg_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_customize_bg_layout, null, false, component);
    }

    public static BaseFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFrameBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseFrameBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.favorite_order_customize_bg_layout);
    }
}
