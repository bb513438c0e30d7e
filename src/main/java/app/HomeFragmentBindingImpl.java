/*
 * Binds the home screen layout: it maps the inflated views into slots, gives three included
 * layouts their own bindings, and wires two floating action buttons to an order click handler.
 * Setting the handler, or a change in an included binding, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, attaches the click listeners
 * on a full rebind and runs the included bindings. Clicks arrive through onIndexedClick, which
 * reads the current handler when the click happens, so replacing the handler needs no new
 * listeners.
 */
package app;

import shared.HomeFragmentBinding;
import shared.EarnedRewardsTileBinding;
import shared.OrderAgainTileBinding;
import shared.LoyaltyTileBinding;
import shared.PopupWindowLayoutBinding;
import o.OrderButtonListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dunkinbrands.otgo.R;
import o.IndexedClickListener;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The size 24 must equal the count passed to mapBindings. Included bindings take slots 6
        // to 10, and the id-mapped views take 11 to 23.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        // Each call gives the parent view slot that holds an include, the include's layout name,
        // the slot its binding goes into and its layout id. Here the view in slot 1 holds the
        // bottom banner binding placed in slot 10.
        includedLayouts.setIncludes(1, new String[]{"order_bottom_banner"}, new int[]{10}, new int[]{R.layout.order_bottom_banner});
        includedLayouts.setIncludes(2, new String[]{"order_again_alert"}, new int[]{9}, new int[]{R.layout.order_again_alert});
        includedLayouts.setIncludes(3, new String[]{"guest_header_layout"}, new int[]{6}, new int[]{R.layout.guest_header_layout});
        viewIdMap = new SparseIntArray();
        // The order-again and earned rewards tiles are plain layouts: their view bindings wrap slots 7 and 8.
        viewIdMap.put(R.id.orderAgainTile, 7);
        viewIdMap.put(R.id.earnedRewardsLayout, 8);
        // These views are found by id rather than by binding tag. The constructor casts each slot
        // to the view type the base class expects, so a slot number changed here must change in
        // that cast too.
        viewIdMap.put(R.id.swipeRefreshLayout, 11);
        viewIdMap.put(R.id.contentScroller, 12);
        viewIdMap.put(R.id.rewardTileContainer, 13);
        viewIdMap.put(R.id.loyalty_reward_container, 14);
        viewIdMap.put(R.id.masthead_container, 15);
        viewIdMap.put(R.id.home_fragment_bottom_view, 16);
        viewIdMap.put(R.id.bottomStart, 17);
        viewIdMap.put(R.id.overLayBackGround, 18);
        viewIdMap.put(R.id.schedule_order_status_fragment_container, 19);
        viewIdMap.put(R.id.bottomEnd, 20);
        viewIdMap.put(R.id.lottieAnimation, 21);
        // The loyalty tile and the order-again popup are plain layouts too: slots 22 and 23.
        viewIdMap.put(R.id.loyaltyTile, 22);
        viewIdMap.put(R.id.popupWindowLayout, 23);
    }

    private final View.OnClickListener orderFabClickListener;
    private final View.OnClickListener startOrderFabClickListener;
    @NonNull
    private final ConstraintLayout mainLayout;
    @NonNull
    private final ConstraintLayout secondaryLayout;
    /**
     * The bits are 0x1 alert, 0x2 earned rewards, 0x4 bottom banner, 0x8 menu, 0x10 guest header,
     * 0x20 click handler and 0x40 full rebind. The initial -1 marks all of them.
     */
    private long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-entry array using
        // includedLayouts and viewIdMap. The private constructor then reads each view out of that
        // array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields this binding may observe, and onFieldChange handles
        // ids 0, 2 and 4 from that range. The four plain tile layouts get view bindings through
        // their bind methods, not data bindings.
        super(bindingComponent, root, 5, (android.view.View) bindings[20], (android.view.View) bindings[17], (androidx.core.widget.NestedScrollView) bindings[12], (GuestHeaderLayoutBinding) bindings[6], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3], (android.view.View) bindings[16], (OrderBottomBannerBinding) bindings[10], (com.airbnb.lottie.LottieAnimationView) bindings[21], (android.widget.FrameLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.fragment.app.FragmentContainerView) bindings[15], (OrderAgainAlertBinding) bindings[9], OrderAgainTileBinding.bind((View) bindings[7]), (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4], (com.ixverix.android.dunkindonuts.views.ConsumeTouchView) bindings[18], (androidx.appcompat.widget.LinearLayoutCompat) bindings[13], (PullToRefreshLayout) bindings[11], EarnedRewardsTileBinding.bind((View) bindings[8]), (androidx.fragment.app.FragmentContainerView) bindings[19], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5], LoyaltyTileBinding.bind((View) bindings[22]), PopupWindowLayoutBinding.bind((View) bindings[23]));
        // Registering each included binding as contained ties its rebinds to this binding.
        setContainedBinding(this.headerLayout);
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are found.
        this.guestHeader.setTag(null);
        setContainedBinding(this.orderBottomBanner);
        this.bottomBannerContainer.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        setContainedBinding(this.orderAgainAlert);
        this.primaryFloatingButton.setTag(null);
        this.alternateFloatingButton.setTag(null);
        setRootTag(root);
        // listeners
        orderFabClickListener = new IndexedClickListener(this, 1);
        startOrderFabClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-rebind bit 0x40 remains and any
            // pending bits are replaced.
            dirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated as well.
        headerLayout.invalidateAll();
        orderAgainAlert.invalidateAll();
        orderBottomBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first. The included bindings also count as
            // pending, because executeBindings runs them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (orderAgainAlert.hasPendingBindings()) {
            return true;
        }
        if (orderBottomBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14, the click handler, is known here, and any other id returns false so
        // the caller can tell it was not applied. A value of another type fails the cast.
        if (14 == variableId) {

            setClickHandler((OrderButtonListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OrderButtonListener clickHandler) {
        // No rebind step reads this field; the click callbacks read it when a click happens, so
        // the buttons pick up the new handler at once.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties the included bindings' observers to the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        orderAgainAlert.setLifecycleOwner(lifecycleOwner);
        orderBottomBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which included binding changed: 0 is the alert, 2 the bottom
        // banner and 4 the guest header. Returning true records the change and asks for a rebind,
        // while false ignores it.
        switch (localFieldId) {
            case 0:
                return onAlertChanged(
                    (OrderAgainAlertBinding) object, fieldId);
            case 2:
                return onIntentChanged((OrderBottomBannerBinding) object, fieldId);
            case 4:
                return onHeaderChanged(
                    (GuestHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAlertChanged(OrderAgainAlertBinding alertBinding, int bindingId) {
        // Field id 0 means the whole included binding changed, which sets the alert bit 0x1. A
        // change to any other field id returns false.
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIntentChanged(OrderBottomBannerBinding bottomBannerBinding, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(GuestHeaderLayoutBinding guestHeaderBinding, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bottom banner layout has no variables, so the view model is only read by the
        // click callbacks below.
        // The listeners are created once and never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.primaryFloatingButton.setOnClickListener(orderFabClickListener);
            this.alternateFloatingButton.setOnClickListener(startOrderFabClickListener);
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(orderAgainAlert);
        executeBindingsOn(orderBottomBanner);
    }

    @Override
    public final void onIndexedClick(int sourceId, android.view.View callbackArg_0) {
        // callback impl for all the listeners
        switch(sourceId) {
            case(1) : {
                // The field is read once into a local, so the null check and the call use the same
                // handler even if setClickHandler runs between them.
                OrderButtonListener clickHandler = this.clickHandler;
                // A click with no handler set does nothing.
                if (clickHandler != null) {
                    clickHandler.onOrderFABClick();
                }
                break;
            }
            case(2) : {
                OrderButtonListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onStartOrderFABClick();
                }
                break;
            }
        }
    }
}
