/*
 * Binds the rewards points screen, which has two included layouts and an optional points-expiry
 * view but no variables of its own. mapBindings fills a 13-slot array, and the private constructor
 * turns it into typed views and child bindings for the superclass. Each rebind pass clears this
 * binding's mask and then runs both child bindings. A change in either child sets a dirty bit
 * through onFieldChange. Lifecycle owner, invalidation and pending checks are all passed down to
 * both children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.RewardsPointView;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;
import com.dunkinbrands.otgo.R;

public class RewardsPointsBinding extends BaseRewardsPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both layouts are included under the view in slot 1: the guest offers header goes into
        // slot 4 and the promo code selector into slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{"header_offers_guest", "promocode_selecter_item"}, new int[]{4, 5}, new int[]{R.layout.header_offers_guest, R.layout.promocode_selecter_item});
        // Maps view ids to slots 3 and 6 to 12. The private constructor reads these same numbers,
        // so the two must change together.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.points_expiry_layout, 3);
        VIEW_IDS.put(R.id.swipe_refresh, 6);
        VIEW_IDS.put(R.id.rootScroller, 7);
        VIEW_IDS.put(R.id.rewardsPointView, 8);
        VIEW_IDS.put(R.id.viewPointExpiryPaddingTop, 9);
        VIEW_IDS.put(R.id.view_points_history, 10);
        VIEW_IDS.put(R.id.offersList, 11);
        VIEW_IDS.put(R.id.loadingContainer, 12);
    }

    /**
     * Bits 0x1 and 0x2 mark the header and promo code children, and 0x4 marks a full invalidation.
     * The mask starts fully set until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RewardsPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private RewardsPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, one per included binding, matching onFieldChange
        // cases 0 and 1. When slot 3 is empty, null is passed instead of a points-expiry binding,
        // so later code must check for null.
        super(bindingComponent, root, 2, FrameLayout.class.cast(bindings[12]), HeaderOffersGuestBinding.class.cast(bindings[4]), RecyclerView.class.cast(bindings[11]), ConstraintLayout.class.cast(bindings[1]), ConstraintLayout.class.cast(bindings[0]), bindings[3] != null ? PointsExpiryLayoutBinding.inflate(View.class.cast(bindings[3])) : null, PromocodeSelecterItemBinding.class.cast(bindings[5]), RewardsPointView.class.cast(bindings[8]), TouchListeningScrollView.class.cast(bindings[7]), DisabledSwipeRefreshLayout.class.cast(bindings[6]), LinearLayoutCompat.class.cast(bindings[2]), View.class.cast(bindings[9]), AppCompatTextView.class.cast(bindings[10]));
        setContainedBinding(perksHeaderContainer);
        leaderBoardContainer.setTag(null);
        // Guarded because slot 3 can be empty, in which case the superclass received null.
        if (pointsExpiryLayout != null) {
            pointsExpiryLayout.getRoot().setTag(null);
        }
        setContainedBinding(promoCodeSelector);
        rootContainer.setTag(null);
        setRootTag(root);
        // Leaves a pending pass so both children bind on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-invalidation bit; each child is invalidated
            // separately.
            mDirtyFlags = 0x4L;
        }
        perksHeaderContainer.invalidateAll();
        promoCodeSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (perksHeaderContainer.hasPendingBindings()) {
            return true;
        }
        if (promoCodeSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set whatever its value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        perksHeaderContainer.setLifecycleOwner(lifecycleOwner);
        promoCodeSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from either child sets that child's bit and returns true, which requests
        // a rebind. Any other field id returns false.
        switch (localFieldId) {
            case 0:
                return onTransitionChanged((HeaderOffersGuestBinding) object, fieldId);
            case 1:
                return onMenuChanged((PromocodeSelecterItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTransitionChanged(HeaderOffersGuestBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMenuChanged(PromocodeSelecterItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the mask without checking any bit, because this binding sets no views itself. The
        // two children then apply their own pending work.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(perksHeaderContainer);
        ViewDataBinding.executeBindingsOn(promoCodeSelector);
    }
}
