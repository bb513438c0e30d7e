package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

/**
 * Binding for order_review_layout.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class OrderReviewLayoutBindingImpl extends OrderReviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"message_alert_item_added_discount_alert", "message_alert_item_added_add_item_button_new", "message_alert_item_added_add_item_button", "message_alert_item_added_totals", "message_alert_item_added_estimate_tooltip", "message_alert_item_added_tip_bubble", "message_alert_item_added_donation"}, new int[] {6, 7, 8, 9, 10, 11, 12}, new int[] {com.dunkinbrands.otgo.R.layout.message_alert_item_added_discount_alert, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button_new, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button, com.dunkinbrands.otgo.R.layout.message_alert_item_added_totals, com.dunkinbrands.otgo.R.layout.message_alert_item_added_estimate_tooltip, com.dunkinbrands.otgo.R.layout.message_alert_item_added_tip_bubble, com.dunkinbrands.otgo.R.layout.message_alert_item_added_donation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.linearLayout, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.subtitleText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.footerLayout, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addItemDivider, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.donationDivider, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.editButton, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemCount, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemCountContainer, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.newOrderTotalHeader, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersHeader, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersList, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersSection, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderItemsList, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recommendationHeader, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recommendationSection, 24);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.retryButton, 25);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.separator, 26);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.stickyHeader, 27);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tippingSection, 28);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public OrderReviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private OrderReviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageButton) bindings[5]
            , (core.MessageAlertItemAddedAddItemButtonBinding) bindings[8]
            , (core.MessageAlertItemAddedAddItemButtonNewBinding) bindings[7]
            , (View) bindings[13]
            , (core.MessageAlertItemAddedDiscountAlertBinding) bindings[6]
            , (core.MessageAlertItemAddedDonationBinding) bindings[12]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (core.MessageAlertItemAddedEstimateTooltipBinding) bindings[10]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (RecyclerView) bindings[20]
            , (View) bindings[21]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[23]
            , (View) bindings[24]
            , (Button) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (core.MessageAlertItemAddedTipBubbleBinding) bindings[11]
            , (View) bindings[28]
            , (core.MessageAlertItemAddedTotalsBinding) bindings[9]);
        setContainedBinding(this.discountAlert);
        setContainedBinding(this.addItemButtonNew);
        setContainedBinding(this.addItemButton);
        setContainedBinding(this.totals);
        setContainedBinding(this.estimateTooltip);
        setContainedBinding(this.tipBubble);
        setContainedBinding(this.donation);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        discountAlert.invalidateAll();
        addItemButtonNew.invalidateAll();
        addItemButton.invalidateAll();
        totals.invalidateAll();
        estimateTooltip.invalidateAll();
        tipBubble.invalidateAll();
        donation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (discountAlert.hasPendingBindings()) {
            return true;
        }
        if (addItemButtonNew.hasPendingBindings()) {
            return true;
        }
        if (addItemButton.hasPendingBindings()) {
            return true;
        }
        if (totals.hasPendingBindings()) {
            return true;
        }
        if (estimateTooltip.hasPendingBindings()) {
            return true;
        }
        if (tipBubble.hasPendingBindings()) {
            return true;
        }
        if (donation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setCancel(@Nullable OrderReviewFragment.OrderEditActions cancel) {
        this.cancel = cancel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setEditHandler(@Nullable Object editHandler) {
        this.editHandler = editHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountAlert.setLifecycleOwner(lifecycleOwner);
        addItemButtonNew.setLifecycleOwner(lifecycleOwner);
        addItemButton.setLifecycleOwner(lifecycleOwner);
        totals.setLifecycleOwner(lifecycleOwner);
        estimateTooltip.setLifecycleOwner(lifecycleOwner);
        tipBubble.setLifecycleOwner(lifecycleOwner);
        donation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 6 are the included bindings; any change of theirs asks for a rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The edit handler's edit and try-again clicks; a null handler clears the listeners.
        OrderReviewFragment.OrderEditActions handler = editHandler instanceof OrderReviewFragment.OrderEditActions
                ? (OrderReviewFragment.OrderEditActions) editHandler : null;
        this.editButton.setOnClickListener(handler == null ? null : view -> handler.onEditOrderClick());
        this.retryButton.setOnClickListener(handler == null ? null : view -> handler.onTryAgainClicked());
        executeBindingsOn(discountAlert);
        executeBindingsOn(addItemButtonNew);
        executeBindingsOn(addItemButton);
        executeBindingsOn(totals);
        executeBindingsOn(estimateTooltip);
        executeBindingsOn(tipBubble);
        executeBindingsOn(donation);
    }
}
