package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the favorite_manage_view layout: its views with ids.
 */
public abstract class FavoriteManageViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat asInterface;
    @NonNull
    public final ImageView memberExclusiveLock;
    @NonNull
    public final TextView memberExclusiveText;

    protected FavoriteManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat asInterface, ImageView memberExclusiveLock, TextView memberExclusiveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asInterface = asInterface;
        this.memberExclusiveLock = memberExclusiveLock;
        this.memberExclusiveText = memberExclusiveText;
    }

    @NonNull
    public static FavoriteManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteManageViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_manage_view, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteManageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FavoriteManageViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_manage_view, null, false, component);
    }

    public static FavoriteManageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteManageViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FavoriteManageViewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.favorite_manage_view);
    }
}
