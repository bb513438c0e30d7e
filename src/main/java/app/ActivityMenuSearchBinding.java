/*
 * Binding for the menu search activity layout. It exposes the layout's frame container as a final
 * field, and its inflate methods load R.layout.activity_menu_search through the data binding
 * library and cast the result to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class ActivityMenuSearchBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    protected ActivityMenuSearchBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameLayout;
    }

    public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the data binding library's default component to the four-argument overload, which
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds whatever binding is registered for this layout, so the cast
        // throws ClassCastException if that binding is not an ActivityMenuSearchBinding.
        return (ActivityMenuSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu_search, root, attachToRoot, component);
    }
}
