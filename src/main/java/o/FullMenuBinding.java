package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the full_menu layout: its views with ids and its variables.
 */
public abstract class FullMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fab;
    @NonNull
    public final TextView fullMenu;

    @Bindable
    protected FullMenuHandler handler;

    protected FullMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fab, TextView fullMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.fullMenu = fullMenu;
    }

    public abstract void setHandler(@Nullable FullMenuHandler handler);

    @Nullable
    public FullMenuHandler getHandler() {
        return handler;
    }

    @NonNull
    public static FullMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FullMenuBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.full_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FullMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FullMenuBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.full_menu, null, false, component);
    }

    public static FullMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FullMenuBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.full_menu);
    }
}
