package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

/**
 * Binding of the order_again_home_menu_recycler_view layout: its views with ids and its variables.
 */
public abstract class AbstractOrderReviewBinding extends ViewDataBinding {


    @Bindable
    protected OrderReviewFragment.MenuNavigator menuNavigator;

    protected AbstractOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenuNavigator(@Nullable OrderReviewFragment.MenuNavigator menuNavigator);

    @Nullable
    public OrderReviewFragment.MenuNavigator getMenuNavigator() {
        return menuNavigator;
    }

    @NonNull
    public static AbstractOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractOrderReviewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_again_home_menu_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractOrderReviewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_again_home_menu_recycler_view, null, false, component);
    }

    public static AbstractOrderReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractOrderReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractOrderReviewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_again_home_menu_recycler_view);
    }
}
