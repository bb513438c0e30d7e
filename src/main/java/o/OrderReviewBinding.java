/*
 * Data bindings for the order-review screen. The outer binding has a RelativeLayout root and one
 * variable, a menu navigator (id 11), and sends root clicks to the navigator's add-item action.
 * OrderDetailsImpl binds a 36-slot layout with seven included bindings, which it registers as
 * children, invalidates, gives its lifecycle owner and executes on every pass. Its variable, also
 * id 11, supplies the header title and the edit-order and try-again actions. In both classes, a
 * setter sets a dirty bit and requests a rebind, and executeBindings copies and clears the bits
 * under the lock before touching views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.DonationBinding;
import app.PriceTotalContainerBinding;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import androidx.databinding.Bindable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.dunkinbrands.otgo.R;

public class OrderReviewBinding extends AbstractOrderReviewBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map and a slot count of 1, mapBindings returns a one-element array holding only
     * the root view.
     */
    private static final SparseIntArray viewIdMap = null;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * Click listener with index 1, attached to the root in executeBindings; its clicks come back
     * through onIndexedClick.
     */
    private final View.OnClickListener addItemClickListener;

    public OrderReviewBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, OrderReviewBinding.includedLayouts, OrderReviewBinding.viewIdMap));
    }

    private OrderReviewBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        this.mboundView0 = (RelativeLayout)array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.addItemClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and bit 1 a navigator change. Assigning rather than
            // OR-ing drops any bit 1 already pending, which changes nothing because
            // executeBindings never tests that bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only variable id 11 is handled; a value that is not a MenuNavigator makes the cast throw
        // ClassCastException, and any other id returns false.
        if (11 == n) {
            this.setMenuNavigator((OrderReviewFragment.MenuNavigator)o);
        } else {
            b = false;
        }
        return b;
    }

    public void setMenuNavigator(@Nullable final OrderReviewFragment.MenuNavigator menuNavigator) {
        // The new navigator needs no view update, because onIndexedClick reads this field at click
        // time; bit 1 and the rebind request only mark the binding as pending.
        this.menuNavigator = menuNavigator;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 2, so the first pass attaches the listener;
        // after only setMenuNavigator they are 1 and the pass does nothing.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.addItemClickListener);
        }
    }

    /**
     * Ignores the index and view: every click calls onAddItemClick on the navigator held at that
     * moment, and a null navigator makes the click a no-op.
     */
    @Override
    public final void onIndexedClick(final int n, final View view) {
        final OrderReviewFragment.MenuNavigator navigator = this.menuNavigator;
        if (navigator != null) {
            navigator.onAddItemClick();
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    /**
     * Abstract base that adds only a bindable navigator field to ViewDataBinding and passes its
     * constructor arguments through unchanged.
     */
    public abstract static class NavigatorBinding extends ViewDataBinding {
        @Bindable
        protected OrderReviewFragment.MenuNavigator mMenuNavigator;

        protected NavigatorBinding(Object bindingComponent, View root, int localFieldCount) {
            super(bindingComponent, root, localFieldCount);
        }
    }

    /**
     * Binding for the order-details layout. Slots 0 to 14 are found by tag or include and slots 15
     * to 35 by id; the constructor casts them for the base class and registers the seven included
     * bindings as children. Dirty bits 1 to 64 record changes reported by the included bindings,
     * 128 a new listener and 256 a full rebind.
     */
    public static class OrderDetailsImpl extends OrderReviewBindingBase implements IndexedClickListener.Listener {
        /**
         * Sized 36 to match the slot count passed to mapBindings. Each setIncludes call names the
         * parent slot, the included layout names, the slots their bindings fill and the layout
         * resources.
         */
        private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        private static final SparseIntArray VIEW_IDS;
        private long dirtyFlags;
        private final RelativeLayout rootLayout;
        private final View.OnClickListener onEditOrderClickListener;
        private final View.OnClickListener onTryAgainClickListener;

        static {
            INCLUDES.setIncludes(1, new String[]{"checkout_estimated_total_alert"}, new int[]{14}, new int[]{R.layout.checkout_estimated_total_alert});
            INCLUDES.setIncludes(2, new String[]{"checkout_tipping_popup", "price_total_container"}, new int[]{12, 13}, new int[]{R.layout.checkout_tipping_popup, R.layout.price_total_container});
            INCLUDES.setIncludes(3, new String[]{"message_alert_checkout_discounts"}, new int[]{11}, new int[]{R.layout.message_alert_checkout_discounts});
            // The same new-item layout is included twice, so slots 8 and 9 hold two separate
            // bindings, with the donation binding in slot 10.
            INCLUDES.setIncludes(4, new String[]{"new_item_layout", "new_item_layout", "donate_item_layout"}, new int[]{8, 9, 10}, new int[]{R.layout.new_item_layout, R.layout.new_item_layout, R.layout.donate_item_layout});
            SparseIntArray sparseIntArray = new SparseIntArray();
            VIEW_IDS = sparseIntArray;
            // These slot numbers must match the indexes the private constructor casts, or a view
            // would be cast to the wrong type.
            sparseIntArray.put(R.id.orderContainer, 15);
            VIEW_IDS.put(R.id.orderTotalHeaderLayout, 16);
            VIEW_IDS.put(R.id.checkoutNewOrderTotalHeader, 17);
            VIEW_IDS.put(R.id.bagItemLayout, 18);
            VIEW_IDS.put(R.id.bagImage, 19);
            VIEW_IDS.put(R.id.rewardAvailableCircle, 20);
            VIEW_IDS.put(R.id.noOfOrderCount, 21);
            VIEW_IDS.put(R.id.orderEditLayout, 22);
            VIEW_IDS.put(R.id.itemsList, 23);
            VIEW_IDS.put(R.id.itemsAppliedList, 24);
            VIEW_IDS.put(R.id.itemsAppliedListDivider, 25);
            VIEW_IDS.put(R.id.addItemUpperDivider, 26);
            VIEW_IDS.put(R.id.upsell_top_layout, 27);
            VIEW_IDS.put(R.id.text_header, 28);
            VIEW_IDS.put(R.id.upsell_fragment_container_top, 29);
            VIEW_IDS.put(R.id.addItemBottomDivider, 30);
            VIEW_IDS.put(R.id.donation_bottom_divider, 31);
            VIEW_IDS.put(R.id.orderOffersContainer, 32);
            VIEW_IDS.put(R.id.orderPromoCodeContainer, 33);
            VIEW_IDS.put(R.id.tippingContainer, 34);
            VIEW_IDS.put(R.id.fullScreenErrorContainer, 35);
        }

        public OrderDetailsImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
            this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 36, INCLUDES, VIEW_IDS));
        }

        private OrderDetailsImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
            // The count of 7 is the number of local fields, one per included binding that
            // onFieldChange can report; each slot is cast to the type the base constructor expects
            // at that position.
            super(dataBindingComponent, view, 7, (NewItemLayoutBinding) bindings[9], (View) bindings[30], (NewItemLayoutBinding) bindings[8], (View) bindings[26], (AppCompatImageView) bindings[19], (RelativeLayout) bindings[18], (RelativeLayout) bindings[17], (MessageAlertCheckoutDiscountsBinding) bindings[11], (DonationBinding) bindings[10], (View) bindings[31], (CheckoutEstimatedTotalAlertBinding) bindings[14], (LinearLayoutCompat) bindings[35], (ExpandableHeightListView) bindings[24], (View) bindings[25], (RecyclerView) bindings[23], (AppCompatTextView) bindings[21], (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[4], (RelativeLayout) bindings[3], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[22], (FragmentContainerView) bindings[32], (FragmentContainerView) bindings[33], (LinearLayoutCompat) bindings[16], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[2], (PriceTotalContainerBinding) bindings[13], (AppCompatButton) bindings[7], (RelativeLayout) bindings[20], (AppCompatTextView) bindings[28], (CheckoutTippingPopupBinding) bindings[12], (FragmentContainerView) bindings[34], (AppCompatTextView) bindings[5], (FrameLayout) bindings[29], (LinearLayoutCompat) bindings[27]);
            this.dirtyFlags = -1;
            // setContainedBinding links each included binding to this one, so its rebind requests
            // are handled through this binding.
            setContainedBinding(this.secondNewItemBinding);
            setContainedBinding(this.firstNewItemBinding);
            setContainedBinding(this.discountsAlertBinding);
            setContainedBinding(this.donateItemBinding);
            setContainedBinding(this.estimatedTotalAlertBinding);
            // Slot 1 is a RelativeLayout kept privately; clearing its tag and the other tags below
            // removes the binding tags mapBindings used to find those views.
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            this.rootLayout = relativeLayout;
            relativeLayout.setTag(null);
            this.newItemsContainer.setTag(null);
            this.discountsAlertContainer.setTag(null);
            this.editOrderButton.setTag(null);
            this.checkoutHeader.setTag(null);
            this.addItemDivider.setTag(null);
            setContainedBinding(this.priceTotalBinding);
            this.tryAgainButton.setTag(null);
            setContainedBinding(this.tippingPopupBinding);
            this.headerTitleText.setTag(null);
            setRootTag(view);
            // Index 1 maps to the edit-order action and 2 to try-again in onIndexedClick; both
            // listeners are attached on the first full rebind.
            this.onEditOrderClickListener = new IndexedClickListener(this, 1);
            this.onTryAgainClickListener = new IndexedClickListener(this, 2);
            invalidateAll();
        }

        @Override // androidx.databinding.ViewDataBinding
        public void invalidateAll() {
            synchronized (this) {
                // Replaces pending bits with 256, then invalidates each included binding so its
                // views are redone in the same pass.
                this.dirtyFlags = 256;
            }
            this.firstNewItemBinding.invalidateAll();
            this.secondNewItemBinding.invalidateAll();
            this.donateItemBinding.invalidateAll();
            this.discountsAlertBinding.invalidateAll();
            this.tippingPopupBinding.invalidateAll();
            this.priceTotalBinding.invalidateAll();
            this.estimatedTotalAlertBinding.invalidateAll();
            requestRebind();
        }

        @Override // androidx.databinding.ViewDataBinding
        public boolean hasPendingBindings() {
            // Checks this binding's own flags under its lock, then asks each included binding in
            // turn outside the lock, returning true at the first with work pending.
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            if (this.firstNewItemBinding.hasPendingBindings()) {
                return true;
            }
            if (this.secondNewItemBinding.hasPendingBindings()) {
                return true;
            }
            if (this.donateItemBinding.hasPendingBindings()) {
                return true;
            }
            if (this.discountsAlertBinding.hasPendingBindings()) {
                return true;
            }
            if (this.tippingPopupBinding.hasPendingBindings()) {
                return true;
            }
            if (this.priceTotalBinding.hasPendingBindings()) {
                return true;
            }
            if (this.estimatedTotalAlertBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override // androidx.databinding.ViewDataBinding
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            this.firstNewItemBinding.setLifecycleOwner(lifecycleOwner);
            this.secondNewItemBinding.setLifecycleOwner(lifecycleOwner);
            this.donateItemBinding.setLifecycleOwner(lifecycleOwner);
            this.discountsAlertBinding.setLifecycleOwner(lifecycleOwner);
            this.tippingPopupBinding.setLifecycleOwner(lifecycleOwner);
            this.priceTotalBinding.setLifecycleOwner(lifecycleOwner);
            this.estimatedTotalAlertBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override // androidx.databinding.ViewDataBinding
        public boolean onFieldChange(int i, Object obj, int i2) {
            // i is the local field id and i2 the property id; fields 2 and 5 both carry a
            // NewItemLayoutBinding, and ids outside 0 to 6 return false.
            switch (i) {
                case 0:
                    return onMenuChanged((CheckoutTippingPopupBinding) obj, i2);
                case 1:
                    return onActionViewChanged((PriceTotalContainerBinding) obj, i2);
                case 2:
                    return onItemChanged((NewItemLayoutBinding) obj, i2);
                case 3:
                    return onFooterLayoutChanged((MessageAlertCheckoutDiscountsBinding) obj, i2);
                case 4:
                    return onIconChanged((DonationBinding) obj, i2);
                case 5:
                    return onChildItemChanged((NewItemLayoutBinding) obj, i2);
                case 6:
                    return onCloseButtonChanged((CheckoutEstimatedTotalAlertBinding) obj, i2);
                default:
                    return false;
            }
        }

        private boolean onMenuChanged(CheckoutTippingPopupBinding checkoutTippingPopupBinding, int i) {
            // Only property id 0, which data binding uses for a change to the whole object, marks
            // a bit; the other handlers below follow the same rule with bits 2 to 64.
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }

        private boolean onActionViewChanged(PriceTotalContainerBinding priceTotalContainerBinding, int i) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }

        private boolean onItemChanged(NewItemLayoutBinding newItemLayoutBinding, int i) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }

        private boolean onFooterLayoutChanged(MessageAlertCheckoutDiscountsBinding messageAlertCheckoutDiscountsBinding, int i) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }

        private boolean onIconChanged(DonationBinding donateItemLayoutBinding, int i) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }

        private boolean onChildItemChanged(NewItemLayoutBinding newItemLayoutBinding, int i) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }

        private boolean onCloseButtonChanged(CheckoutEstimatedTotalAlertBinding checkoutEstimatedTotalAlertBinding, int i) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }

        @Override // androidx.databinding.ViewDataBinding
        public boolean setVariable(int i, @Nullable Object obj) {
            // Only variable id 11 is accepted; a value that is not an OrderEditActions makes the
            // cast throw.
            if (11 != i) {
                return false;
            }
            setListener((OrderReviewFragment.OrderEditActions) obj);
            return true;
        }

        @Override
        public void setListener(@Nullable OrderReviewFragment.OrderEditActions listener) {
            this.listener = listener;
            // Bit 128 makes the next pass re-read the header title without reattaching the click
            // listeners.
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }

        @Override // androidx.databinding.ViewDataBinding
        public void executeBindings() {
            long dirty;
            synchronized (this) {
                // Taken and zeroed under the lock, so changes during the pass mark new bits for a
                // later one.
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            OrderReviewFragment.OrderEditActions listener = this.listener;
            // 256 marks a full rebind, 128 a listener change.
            String headerTitle = null;
            // 384 is 256 plus 128. Example: after only setListener the flags are 128, so the title
            // is read and written but the click listeners are left alone. With a null listener the
            // header text is set to null.
            if ((dirty & 384) != 0 && listener != null) {
                headerTitle = listener.getHeaderTitle();
            }
            if ((256 & dirty) != 0) {
                this.editOrderButton.setOnClickListener(this.onEditOrderClickListener);
                this.tryAgainButton.setOnClickListener(this.onTryAgainClickListener);
            }
            if ((384 & dirty) != 0) {
                TextViewBindingAdapter.setText(this.headerTitleText, headerTitle);
            }
            // Included bindings run on every pass whatever the flags; bits 1 to 64 are not tested
            // here and only keep hasPendingBindings true until this pass clears them.
            ViewDataBinding.executeBindingsOn(this.firstNewItemBinding);
            ViewDataBinding.executeBindingsOn(this.secondNewItemBinding);
            ViewDataBinding.executeBindingsOn(this.donateItemBinding);
            ViewDataBinding.executeBindingsOn(this.discountsAlertBinding);
            ViewDataBinding.executeBindingsOn(this.tippingPopupBinding);
            ViewDataBinding.executeBindingsOn(this.priceTotalBinding);
            ViewDataBinding.executeBindingsOn(this.estimatedTotalAlertBinding);
        }

        /**
         * Index 1 is the edit-order button and 2 the try-again button. The listener is read at
         * click time, so with none set the click does nothing, and other indexes are ignored.
         */
        @Override // o.ClickListener.Handler
        public final void onIndexedClick(int i, View view) {
            if (i != 1) {
                if (i == 2) {
                    OrderReviewFragment.OrderEditActions listener = this.listener;
                    if (listener != null) {
                        listener.onTryAgainClicked();
                    }
                }
            } else {
                OrderReviewFragment.OrderEditActions listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onEditOrderClick();
                }
            }
        }
    }
}
