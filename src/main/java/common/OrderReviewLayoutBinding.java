/*
 * Abstract data-binding class for an order review screen. It holds final references to the views
 * and nested binding objects, all assigned once in the constructor, and two @Bindable variables,
 * cancel and editHandler. A concrete subclass must implement both setters, and only editHandler
 * has a getter here.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

public abstract class OrderReviewLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat linearLayout;

    @Bindable protected OrderReviewFragment.OrderEditActions cancel;

    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout footerLayout;
    public final ImageButton closeButton;
    /**
     * Fields typed with a core Binding class hold nested binding objects rather than views, so
     * their child views are reached through those objects, for example through totals.
     */
    public final core.MessageAlertItemAddedAddItemButtonBinding addItemButton;
    public final core.MessageAlertItemAddedAddItemButtonNewBinding addItemButtonNew;
    public final View addItemDivider;
    public final core.MessageAlertItemAddedDiscountAlertBinding discountAlert;
    public final core.MessageAlertItemAddedDonationBinding donation;
    public final View donationDivider;
    public final TextView editButton;
    public final core.MessageAlertItemAddedEstimateTooltipBinding estimateTooltip;
    public final TextView itemCount;
    public final View itemCountContainer;
    public final View newOrderTotalHeader;
    public final View offersHeader;
    /**
     * offersList and orderItemsList are only stored here; nothing in this class gives them an
     * adapter or layout manager.
     */
    public final RecyclerView offersList;
    public final View offersSection;
    public final RecyclerView orderItemsList;
    public final TextView recommendationHeader;
    public final View recommendationSection;
    public final Button retryButton;
    public final View separator;
    public final View stickyHeader;
    public final core.MessageAlertItemAddedTipBubbleBinding tipBubble;
    public final View tippingSection;
    public final core.MessageAlertItemAddedTotalsBinding totals;

    /**
     * Typed as Object, so setEditHandler accepts any value and getEditHandler returns it uncast;
     * callers must cast it to the type they expect.
     */
    @Bindable protected Object editHandler;

    /**
     * Arguments are matched by position, and many share the types View or TextView, so a caller
     * that swaps two of them still compiles but binds the wrong view. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observable local fields.
     */
    protected OrderReviewLayoutBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, LinearLayoutCompat linearLayout, TextView titleText, TextView subtitleText, RelativeLayout footerLayout, ImageButton closeButton, core.MessageAlertItemAddedAddItemButtonBinding addItemButton, core.MessageAlertItemAddedAddItemButtonNewBinding addItemButtonNew, View addItemDivider, core.MessageAlertItemAddedDiscountAlertBinding discountAlert, core.MessageAlertItemAddedDonationBinding donation, View donationDivider, TextView editButton, core.MessageAlertItemAddedEstimateTooltipBinding estimateTooltip, TextView itemCount, View itemCountContainer, View newOrderTotalHeader, View offersHeader, RecyclerView offersList, View offersSection, RecyclerView orderItemsList, TextView recommendationHeader, View recommendationSection, Button retryButton, View separator, View stickyHeader, core.MessageAlertItemAddedTipBubbleBinding tipBubble, View tippingSection, core.MessageAlertItemAddedTotalsBinding totals) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.closeButton = closeButton;
        this.addItemButton = addItemButton;
        this.addItemButtonNew = addItemButtonNew;
        this.addItemDivider = addItemDivider;
        this.discountAlert = discountAlert;
        this.donation = donation;
        this.donationDivider = donationDivider;
        this.editButton = editButton;
        this.estimateTooltip = estimateTooltip;
        this.itemCount = itemCount;
        this.itemCountContainer = itemCountContainer;
        this.newOrderTotalHeader = newOrderTotalHeader;
        this.offersHeader = offersHeader;
        this.offersList = offersList;
        this.offersSection = offersSection;
        this.orderItemsList = orderItemsList;
        this.recommendationHeader = recommendationHeader;
        this.recommendationSection = recommendationSection;
        this.retryButton = retryButton;
        this.separator = separator;
        this.stickyHeader = stickyHeader;
        this.tipBubble = tipBubble;
        this.tippingSection = tippingSection;
        this.totals = totals;
    }

    public abstract void setCancel(@Nullable OrderReviewFragment.OrderEditActions cancel);

    public abstract void setEditHandler(@Nullable Object editHandler);

    /**
     * Returns the field as it is, and that stays null until a subclass's setEditHandler assigns
     * it.
     */
    @Nullable
    public Object getEditHandler() {
        return editHandler;
    }
}
