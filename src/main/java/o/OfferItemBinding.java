package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offer_item_container layout: its views with ids. One row of the checkout offers list (OfferAdapter); its three panels are view bindings of their containers.
 */
public abstract class OfferItemBinding extends ViewDataBinding {

    @NonNull
    public final OfferShimmerBinding layoutShimmerOfferDefault;
    @NonNull
    public final OfferContentDefaultBinding layoutContentOfferDefault;
    @NonNull
    public final OfferContentBonusBinding layoutContentOfferBonus;

    protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, OfferShimmerBinding layoutShimmerOfferDefault, OfferContentDefaultBinding layoutContentOfferDefault, OfferContentBonusBinding layoutContentOfferBonus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShimmerOfferDefault = layoutShimmerOfferDefault;
        this.layoutContentOfferDefault = layoutContentOfferDefault;
        this.layoutContentOfferBonus = layoutContentOfferBonus;
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_item_container, root, attachToRoot, component);
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_item_container, null, false, component);
    }

    public static OfferItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OfferItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.offer_item_container);
    }
}
