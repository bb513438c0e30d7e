package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order_offer_rewards_item_layout layout: its views with ids and its variables.
 */
public abstract class OrderOfferRewardsItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierError;
    @NonNull
    public final Barrier barrierErrorTop;
    @NonNull
    public final Barrier barrierTitle;
    @NonNull
    public final TextView offerRewardsItemActionApply;
    @NonNull
    public final RelativeLayout offerRewardsItemActionLayout;
    @NonNull
    public final TextView offerRewardsItemActionRemove;
    @NonNull
    public final TextView offerRewardsItemApplied;
    @NonNull
    public final TextView offerRewardsItemErrorMsg;
    @NonNull
    public final TextView offerRewardsItemExpiration;
    @NonNull
    public final TextView offerRewardsItemHint;
    @NonNull
    public final ImageView offerRewardsItemImage;
    @NonNull
    public final ImageView offerRewardsItemInfo;
    @NonNull
    public final ConstraintLayout offerRewardsItemParentLayout;
    @NonNull
    public final TextView offerRewardsItemTitle;
    @NonNull
    public final View placeHolder;
    @NonNull
    public final TextView tvRewardExpiredMessage;

    protected OrderOfferRewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierError, Barrier barrierErrorTop, Barrier barrierTitle, TextView offerRewardsItemActionApply, RelativeLayout offerRewardsItemActionLayout, TextView offerRewardsItemActionRemove, TextView offerRewardsItemApplied, TextView offerRewardsItemErrorMsg, TextView offerRewardsItemExpiration, TextView offerRewardsItemHint, ImageView offerRewardsItemImage, ImageView offerRewardsItemInfo, ConstraintLayout offerRewardsItemParentLayout, TextView offerRewardsItemTitle, View placeHolder, TextView tvRewardExpiredMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierError = barrierError;
        this.barrierErrorTop = barrierErrorTop;
        this.barrierTitle = barrierTitle;
        this.offerRewardsItemActionApply = offerRewardsItemActionApply;
        this.offerRewardsItemActionLayout = offerRewardsItemActionLayout;
        this.offerRewardsItemActionRemove = offerRewardsItemActionRemove;
        this.offerRewardsItemApplied = offerRewardsItemApplied;
        this.offerRewardsItemErrorMsg = offerRewardsItemErrorMsg;
        this.offerRewardsItemExpiration = offerRewardsItemExpiration;
        this.offerRewardsItemHint = offerRewardsItemHint;
        this.offerRewardsItemImage = offerRewardsItemImage;
        this.offerRewardsItemInfo = offerRewardsItemInfo;
        this.offerRewardsItemParentLayout = offerRewardsItemParentLayout;
        this.offerRewardsItemTitle = offerRewardsItemTitle;
        this.placeHolder = placeHolder;
        this.tvRewardExpiredMessage = tvRewardExpiredMessage;
    }

    @NonNull
    public static OrderOfferRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderOfferRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderOfferRewardsItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_offer_rewards_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrderOfferRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderOfferRewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderOfferRewardsItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_offer_rewards_item_layout, null, false, component);
    }

    public static OrderOfferRewardsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOfferRewardsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderOfferRewardsItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_offer_rewards_item_layout);
    }
}
