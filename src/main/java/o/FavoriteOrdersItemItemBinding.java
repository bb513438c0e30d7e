package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding of the favorite_orders_item_item layout: its views with ids and its variables.
 */
public abstract class FavoriteOrdersItemItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final LinearLayoutCompat bottomContainer;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final View favoriteFooterView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final ExpandableHeightListView items;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton orderButton;
    @NonNull
    public final RelativeLayout orderThis;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final RelativeLayout topContainer;

    protected FavoriteOrdersItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView arrow, LinearLayoutCompat bottomContainer, AppCompatTextView description, View favoriteFooterView, androidx.appcompat.widget.AppCompatImageView icon, ExpandableHeightListView items, androidx.appcompat.widget.AppCompatButton orderButton, RelativeLayout orderThis, AppCompatTextView title, RelativeLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bottomContainer = bottomContainer;
        this.description = description;
        this.favoriteFooterView = favoriteFooterView;
        this.icon = icon;
        this.items = items;
        this.orderButton = orderButton;
        this.orderThis = orderThis;
        this.title = title;
        this.topContainer = topContainer;
    }

    @NonNull
    public static FavoriteOrdersItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteOrdersItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteOrdersItemItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_orders_item_item, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteOrdersItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteOrdersItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FavoriteOrdersItemItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_orders_item_item, null, false, component);
    }

    public static FavoriteOrdersItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteOrdersItemItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FavoriteOrdersItemItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.favorite_orders_item_item);
    }
}
