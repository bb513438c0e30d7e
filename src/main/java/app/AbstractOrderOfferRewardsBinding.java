package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order_offer_rewards_item_layout_container layout: its views with ids and its variables.
 */
public abstract class AbstractOrderOfferRewardsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rewardsOfferLayout;
    @NonNull
    public final OrderOfferRewardsItemBinding rewardsItem;
    @NonNull
    public final RewardsItemBinding rewardsPoints;
    @NonNull
    public final OfferRewardShimmerBinding shimmerRewardsItem;

    protected AbstractOrderOfferRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rewardsOfferLayout, OrderOfferRewardsItemBinding rewardsItem, RewardsItemBinding rewardsPoints, OfferRewardShimmerBinding shimmerRewardsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsOfferLayout = rewardsOfferLayout;
        this.rewardsItem = rewardsItem;
        this.rewardsPoints = rewardsPoints;
        this.shimmerRewardsItem = shimmerRewardsItem;
    }

    @NonNull
    public static AbstractOrderOfferRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractOrderOfferRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractOrderOfferRewardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_offer_rewards_item_layout_container, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractOrderOfferRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractOrderOfferRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractOrderOfferRewardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_offer_rewards_item_layout_container, null, false, component);
    }

    public static AbstractOrderOfferRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractOrderOfferRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractOrderOfferRewardsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_offer_rewards_item_layout_container);
    }
}
