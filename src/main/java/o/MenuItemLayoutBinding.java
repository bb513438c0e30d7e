package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the menu_item_layout layout: its views as final fields.
 */
public abstract class MenuItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView header;

    protected MenuItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView header) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
    }

    @NonNull
    public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_item_layout, root, attachToRoot, null);
    }

    @NonNull
    public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_item_layout, null, false, null);
    }

    public static MenuItemLayoutBinding bind(@NonNull View view) {
        return (MenuItemLayoutBinding) ViewDataBinding.bind(null, view, R.layout.menu_item_layout);
    }
}
