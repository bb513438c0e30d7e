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
 * Binding of the favorite_order_customize_bg_layout layout: its views as final fields.
 */
public abstract class FavoriteOrderCustomizeBgLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView gridView;

    protected FavoriteOrderCustomizeBgLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView gridView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
    }

    @NonNull
    public static FavoriteOrderCustomizeBgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_order_customize_bg_layout, root, attachToRoot, null);
    }

    @NonNull
    public static FavoriteOrderCustomizeBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_order_customize_bg_layout, null, false, null);
    }

    public static FavoriteOrderCustomizeBgLayoutBinding bind(@NonNull View view) {
        return (FavoriteOrderCustomizeBgLayoutBinding) ViewDataBinding.bind(null, view, R.layout.favorite_order_customize_bg_layout);
    }
}
