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
 * Binding of the manage_favorites_layout layout: its views as final fields and handler as variables.
 */
public abstract class ManageFavoritesLayoutBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object handler;

    @NonNull
    public final android.widget.FrameLayout pagerContainer;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.Button startOrderButton;

    protected ManageFavoritesLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout pagerContainer
            , androidx.viewpager.widget.ViewPager pager
            , android.view.View emptyView
            , android.widget.Button startOrderButton) {
        super(bindingComponent, root, localFieldCount);
        this.pagerContainer = pagerContainer;
        this.pager = pager;
        this.emptyView = emptyView;
        this.startOrderButton = startOrderButton;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
        return handler;
    }

    @NonNull
    public static ManageFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.manage_favorites_layout, root, attachToRoot, null);
    }

    @NonNull
    public static ManageFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.manage_favorites_layout, null, false, null);
    }

    public static ManageFavoritesLayoutBinding bind(@NonNull View view) {
        return (ManageFavoritesLayoutBinding) ViewDataBinding.bind(null, view, R.layout.manage_favorites_layout);
    }
}
