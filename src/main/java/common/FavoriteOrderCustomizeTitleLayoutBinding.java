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
 * Binding of the favorite_order_customize_title_layout layout: its views as final fields.
 */
public abstract class FavoriteOrderCustomizeTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ListView listView;

    protected FavoriteOrderCustomizeTitleLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout container
            , android.widget.ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.listView = listView;
    }

    @NonNull
    public static FavoriteOrderCustomizeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_order_customize_title_layout, root, attachToRoot, null);
    }

    @NonNull
    public static FavoriteOrderCustomizeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_order_customize_title_layout, null, false, null);
    }

    public static FavoriteOrderCustomizeTitleLayoutBinding bind(@NonNull View view) {
        return (FavoriteOrderCustomizeTitleLayoutBinding) ViewDataBinding.bind(null, view, R.layout.favorite_order_customize_title_layout);
    }
}
