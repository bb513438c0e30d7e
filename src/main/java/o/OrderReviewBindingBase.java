package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import app.DonationBinding;
import app.PriceTotalContainerBinding;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding of the None layout: its views with ids and its variables.
 */
public abstract class OrderReviewBindingBase extends ViewDataBinding {

    @NonNull
    public final NewItemLayoutBinding secondNewItemBinding;
    @NonNull
    public final View addItemBottomDivider;
    @NonNull
    public final NewItemLayoutBinding firstNewItemBinding;
    @NonNull
    public final View addItemUpperDivider;
    @NonNull
    public final AppCompatImageView bagImage;
    @NonNull
    public final RelativeLayout bagItemLayout;
    @NonNull
    public final RelativeLayout checkoutNewOrderTotalHeader;
    @NonNull
    public final MessageAlertCheckoutDiscountsBinding discountsAlertBinding;
    @NonNull
    public final DonationBinding donateItemBinding;
    @NonNull
    public final View donationBottomDivider;
    @NonNull
    public final CheckoutEstimatedTotalAlertBinding estimatedTotalAlertBinding;
    @NonNull
    public final LinearLayoutCompat fullScreenErrorContainer;
    @NonNull
    public final ExpandableHeightListView itemsAppliedList;
    @NonNull
    public final View itemsAppliedListDivider;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final AppCompatTextView noOfOrderCount;
    @NonNull
    public final LinearLayoutCompat orderContainer;
    @NonNull
    public final LinearLayoutCompat newItemsContainer;
    @NonNull
    public final RelativeLayout discountsAlertContainer;
    @NonNull
    public final AppCompatButton editOrderButton;
    @NonNull
    public final ConstraintLayout orderEditLayout;
    @NonNull
    public final FragmentContainerView orderOffersContainer;
    @NonNull
    public final FragmentContainerView orderPromoCodeContainer;
    @NonNull
    public final LinearLayoutCompat orderTotalHeaderLayout;
    @NonNull
    public final RelativeLayout checkoutHeader;
    @NonNull
    public final ConstraintLayout addItemDivider;
    @NonNull
    public final PriceTotalContainerBinding priceTotalBinding;
    @NonNull
    public final AppCompatButton tryAgainButton;
    @NonNull
    public final RelativeLayout rewardAvailableCircle;
    @NonNull
    public final AppCompatTextView textHeader;
    @NonNull
    public final CheckoutTippingPopupBinding tippingPopupBinding;
    @NonNull
    public final FragmentContainerView tippingContainer;
    @NonNull
    public final AppCompatTextView headerTitleText;
    @NonNull
    public final FrameLayout upsellFragmentContainerTop;
    @NonNull
    public final LinearLayoutCompat upsellTopLayout;

    @Bindable
    protected OrderReviewFragment.OrderEditActions listener;

    protected OrderReviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, NewItemLayoutBinding secondNewItemBinding, View addItemBottomDivider, NewItemLayoutBinding firstNewItemBinding, View addItemUpperDivider, AppCompatImageView bagImage, RelativeLayout bagItemLayout, RelativeLayout checkoutNewOrderTotalHeader, MessageAlertCheckoutDiscountsBinding discountsAlertBinding, DonationBinding donateItemBinding, View donationBottomDivider, CheckoutEstimatedTotalAlertBinding estimatedTotalAlertBinding, LinearLayoutCompat fullScreenErrorContainer, ExpandableHeightListView itemsAppliedList, View itemsAppliedListDivider, RecyclerView itemsList, AppCompatTextView noOfOrderCount, LinearLayoutCompat orderContainer, LinearLayoutCompat newItemsContainer, RelativeLayout discountsAlertContainer, AppCompatButton editOrderButton, ConstraintLayout orderEditLayout, FragmentContainerView orderOffersContainer, FragmentContainerView orderPromoCodeContainer, LinearLayoutCompat orderTotalHeaderLayout, RelativeLayout checkoutHeader, ConstraintLayout addItemDivider, PriceTotalContainerBinding priceTotalBinding, AppCompatButton tryAgainButton, RelativeLayout rewardAvailableCircle, AppCompatTextView textHeader, CheckoutTippingPopupBinding tippingPopupBinding, FragmentContainerView tippingContainer, AppCompatTextView headerTitleText, FrameLayout upsellFragmentContainerTop, LinearLayoutCompat upsellTopLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondNewItemBinding = secondNewItemBinding;
        this.addItemBottomDivider = addItemBottomDivider;
        this.firstNewItemBinding = firstNewItemBinding;
        this.addItemUpperDivider = addItemUpperDivider;
        this.bagImage = bagImage;
        this.bagItemLayout = bagItemLayout;
        this.checkoutNewOrderTotalHeader = checkoutNewOrderTotalHeader;
        this.discountsAlertBinding = discountsAlertBinding;
        this.donateItemBinding = donateItemBinding;
        this.donationBottomDivider = donationBottomDivider;
        this.estimatedTotalAlertBinding = estimatedTotalAlertBinding;
        this.fullScreenErrorContainer = fullScreenErrorContainer;
        this.itemsAppliedList = itemsAppliedList;
        this.itemsAppliedListDivider = itemsAppliedListDivider;
        this.itemsList = itemsList;
        this.noOfOrderCount = noOfOrderCount;
        this.orderContainer = orderContainer;
        this.newItemsContainer = newItemsContainer;
        this.discountsAlertContainer = discountsAlertContainer;
        this.editOrderButton = editOrderButton;
        this.orderEditLayout = orderEditLayout;
        this.orderOffersContainer = orderOffersContainer;
        this.orderPromoCodeContainer = orderPromoCodeContainer;
        this.orderTotalHeaderLayout = orderTotalHeaderLayout;
        this.checkoutHeader = checkoutHeader;
        this.addItemDivider = addItemDivider;
        this.priceTotalBinding = priceTotalBinding;
        this.tryAgainButton = tryAgainButton;
        this.rewardAvailableCircle = rewardAvailableCircle;
        this.textHeader = textHeader;
        this.tippingPopupBinding = tippingPopupBinding;
        this.tippingContainer = tippingContainer;
        this.headerTitleText = headerTitleText;
        this.upsellFragmentContainerTop = upsellFragmentContainerTop;
        this.upsellTopLayout = upsellTopLayout;
    }

    public abstract void setListener(@Nullable OrderReviewFragment.OrderEditActions listener);

    @Nullable
    public OrderReviewFragment.OrderEditActions getListener() {
        return listener;
    }

}
