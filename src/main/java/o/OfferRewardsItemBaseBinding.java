package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order_offer_rewards_points_layout layout: its views with ids.
 */
public abstract class OfferRewardsItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgTriangle;
    @NonNull
    public final RelativeLayout offerRewardsItemActionLayout;
    @NonNull
    public final TextView offerRewardsItemActionUsePoints;
    @NonNull
    public final ImageView offerRewardsItemImage;
    @NonNull
    public final ImageView offerRewardsItemInfo;
    @NonNull
    public final TextView offerRewardsItemInstructions;
    @NonNull
    public final ConstraintLayout offerRewardsItemParentLayout;
    @NonNull
    public final TextView offerRewardsItemTitle;
    @NonNull
    public final TextView txtRewardQuantity;

    protected OfferRewardsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTriangle, RelativeLayout offerRewardsItemActionLayout, TextView offerRewardsItemActionUsePoints, ImageView offerRewardsItemImage, ImageView offerRewardsItemInfo, TextView offerRewardsItemInstructions, ConstraintLayout offerRewardsItemParentLayout, TextView offerRewardsItemTitle, TextView txtRewardQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTriangle = imgTriangle;
        this.offerRewardsItemActionLayout = offerRewardsItemActionLayout;
        this.offerRewardsItemActionUsePoints = offerRewardsItemActionUsePoints;
        this.offerRewardsItemImage = offerRewardsItemImage;
        this.offerRewardsItemInfo = offerRewardsItemInfo;
        this.offerRewardsItemInstructions = offerRewardsItemInstructions;
        this.offerRewardsItemParentLayout = offerRewardsItemParentLayout;
        this.offerRewardsItemTitle = offerRewardsItemTitle;
        this.txtRewardQuantity = txtRewardQuantity;
    }

    @NonNull
    public static OfferRewardsItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferRewardsItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfferRewardsItemBaseBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_offer_rewards_points_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OfferRewardsItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferRewardsItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OfferRewardsItemBaseBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_offer_rewards_points_layout, null, false, component);
    }

    public static OfferRewardsItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferRewardsItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (OfferRewardsItemBaseBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.order_offer_rewards_points_layout);
    }
}
