package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;

/**
 * Binding of the favorite_orders_item layout: its views with ids and its variables.
 */
public abstract class FavoriteOrdersItemBinding extends ViewDataBinding {

    @NonNull
    public final FavoritesBackgroundView background;
    @NonNull
    public final LinearLayout btnContainer;
    @NonNull
    public final Button delete;
    @NonNull
    public final Button edit;
    @NonNull
    public final LinearLayout unavailableOrder;

    protected FavoriteOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FavoritesBackgroundView background, LinearLayout btnContainer, Button delete, Button edit, LinearLayout unavailableOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.btnContainer = btnContainer;
        this.delete = delete;
        this.edit = edit;
        this.unavailableOrder = unavailableOrder;
    }

    @NonNull
    public static FavoriteOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteOrdersItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_orders_item, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FavoriteOrdersItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_orders_item, null, false, component);
    }

    public static FavoriteOrdersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FavoriteOrdersItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.favorite_orders_item);
    }
}
