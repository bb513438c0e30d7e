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
 * Binding of the menu_layout layout: its views as final fields.
 */
public abstract class MenuLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.ixverix.android.dunkindonuts.views.MenuOTGOHeader storeHeader;

    protected MenuLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , com.ixverix.android.dunkindonuts.views.MenuOTGOHeader storeHeader) {
        super(bindingComponent, root, localFieldCount);
        this.storeHeader = storeHeader;
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_layout, root, attachToRoot, null);
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_layout, null, false, null);
    }

    public static MenuLayoutBinding bind(@NonNull View view) {
        return (MenuLayoutBinding) ViewDataBinding.bind(null, view, R.layout.menu_layout);
    }
}
