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
 * Binding of the menu_search_activity layout: its views as final fields.
 */
public abstract class MenuSearchActivityBinding extends ViewDataBinding {


    protected MenuSearchActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MenuSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_search_activity, root, attachToRoot, null);
    }

    @NonNull
    public static MenuSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_search_activity, null, false, null);
    }

    public static MenuSearchActivityBinding bind(@NonNull View view) {
        return (MenuSearchActivityBinding) ViewDataBinding.bind(null, view, R.layout.menu_search_activity);
    }
}
