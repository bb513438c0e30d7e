/*
 * Connects the order-offers layout to an OrderOffersHandler through data binding. The constructor
 * maps the inflated views by index, creates one click callback and marks everything dirty;
 * executeBindings later attaches that callback to availableDiscountsLayout. setHandler stores the
 * handler and requests a rebind. A tap on the available-discounts area reaches onIndexedClick,
 * which calls the handler's onAvailableDiscountsClick if one is set. The dirty flags are read and
 * written under the object's lock, so setters and the bind pass do not lose each other's updates.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;
import o.OrderOffersLayoutBinding;
import o.IndexedClickListener;

public class OrderOffersBindingImpl extends OrderOffersLayoutBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 have no entry
     * here; mapBindings fills them from the views the layout tagged for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    // bit 0: handler variable changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(R.id.header_layout, 2);
        sparseIntArray.put(R.id.num_of_offers, 3);
        sparseIntArray.put(R.id.gift_image, 4);
        sparseIntArray.put(R.id.available_discounts_text, 5);
        sparseIntArray.put(R.id.available_discounts_arrow, 6);
        sparseIntArray.put(R.id.rewards_un_available_error_message_layout, 7);
        sparseIntArray.put(R.id.orderOffersResults, 8);
        sparseIntArray.put(R.id.orderOffersListView, 9);
        sparseIntArray.put(R.id.no_offers_layout, 10);
        sparseIntArray.put(R.id.no_offers_header, 11);
        sparseIntArray.put(R.id.no_offers_instructions, 12);
        sparseIntArray.put(R.id.goToOffersLayout, 13);
        sparseIntArray.put(R.id.go_to_offers_button, 14);
        sparseIntArray.put(R.id.order_offers_error, 15);
        sparseIntArray.put(R.id.unable_to_load, 16);
        sparseIntArray.put(R.id.orderOffersBottomDivider, 17);
    }

    public OrderOffersBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // 18 is the array size, one slot for each index from 0 to 17 used below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, includes, sViewsWithIds));
    }

    private OrderOffersBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], (TextView) objArr[5], (ImageView) objArr[4], (TextView) objArr[14], (LinearLayoutCompat) objArr[13], (ConstraintLayout) objArr[2], (TextView) objArr[11], (TextView) objArr[12], (ConstraintLayout) objArr[10], (LottieAnimationView) objArr[3], (View) objArr[17], (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[15], (RecyclerView) objArr[9], (FrameLayout) objArr[8], (LinearLayoutCompat) objArr[7], (TextView) objArr[1], (TextView) objArr[16]);
        // Clears the binding tags once mapping is done.
        this.rootLayout.setTag(null);
        this.availableDiscountsLayout.setTag(null);
        setRootTag(view);
        // Created once and reused. The invalidateAll call below makes the first bind attach it.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean handled;
        // Only variable id 11 is accepted and routed to setHandler; any other id returns false so
        // the caller knows it was not set.
        if (11 == i) {
            setHandler((OrderOffersHandler) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // app.OrderOffersBinding
    public void setHandler(@Nullable OrderOffersHandler handler) {
        this.queryHint = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of id 11, then schedules a bind pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind attaches the click listener. A handler change alone needs no view
        // update, because onIndexedClick reads the handler at tap time.
        if ((dirtyFlags & 2) != 0) {
            this.availableDiscountsLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override // app.OnClickCallback.Listener
    public final void onIndexedClick(int i, View view) {
        OrderOffersHandler handler = this.queryHint;
        if (handler != null) {
            handler.onAvailableDiscountsClick();
        }
    }
}
