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
 * Binding of the menu_screen_activity layout: its views with ids.
 */
public abstract class MenuScreenActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout menuScreenActivityContainer;

    protected MenuScreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout menuScreenActivityContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuScreenActivityContainer = menuScreenActivityContainer;
    }

    @NonNull
    public static MenuScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuScreenActivityBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_screen_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MenuScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuScreenActivityBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_screen_activity, null, false, component);
    }

    public static MenuScreenActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuScreenActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuScreenActivityBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.menu_screen_activity);
    }
}
