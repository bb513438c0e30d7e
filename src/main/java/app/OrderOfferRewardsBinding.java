/*
 * Data binding for a RelativeLayout root that includes three child layouts: a shimmer placeholder,
 * a rewards item and a rewards points row. Invalidation, lifecycle owner, pending-binding checks
 * and execution are all passed on to the three children. Dirty flag bits 1, 2 and 4 are set when a
 * child binding changes, and bit 8 is set by a full invalidate.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dunkinbrands.otgo.R;

public class OrderOfferRewardsBinding extends AbstractOrderOfferRewardsBinding {

    // The shimmer, rewards item and rewards points layouts are included at indexes 1-3 of the root view
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is dirty until the first executeBindings clears it to 0.
     */
    private long mDirtyFlags;

    static {
        // The includes attach to root index 0, and their slots 1 to 3 must match the indexes the
        // constructor casts from the bindings array.
        sIncludes.setIncludes(
                0,
                new String[]{"shimmer_order_offer_rewards_item_layout", "order_offer_rewards_item_layout", "order_offer_rewards_points_layout"},
                new int[]{1, 2, 3},
                new int[]{R.layout.shimmer_order_offer_rewards_item_layout, R.layout.order_offer_rewards_item_layout, R.layout.order_offer_rewards_points_layout});
        // No other views have ids, so the root and the three includes fill all 4 slots.
        sViewsWithIds = null;
    }

    public OrderOfferRewardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderOfferRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three child bindings that are observed as local fields 0 to
        // 2.
        super(bindingComponent,
                root,
                3,
                (RelativeLayout) bindings[0],
                (OrderOfferRewardsItemBinding) bindings[2],
                (RewardsItemBinding) bindings[3],
                (OfferRewardShimmerBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rewardsOfferLayout.setTag(null);

        // Registering the children as contained bindings lets their rebinds go through this parent
        // binding.
        this.setContainedBinding(this.rewardsItem);
        this.setContainedBinding(this.rewardsPoints);
        this.setContainedBinding(this.shimmerRewardsItem);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies outside the three child-change bits, so a full invalidate can be told
            // apart from a change in one child.
            this.mDirtyFlags = 8L;
        }
        this.shimmerRewardsItem.invalidateAll();
        this.rewardsItem.invalidateAll();
        this.rewardsPoints.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's own flags; the children are asked afterwards,
            // and any pending child makes the result true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.shimmerRewardsItem.hasPendingBindings()) {
            return true;
        }
        if (this.rewardsItem.hasPendingBindings()) {
            return true;
        }
        if (this.rewardsPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerRewardsItem.setLifecycleOwner(lifecycleOwner);
        this.rewardsItem.setLifecycleOwner(lifecycleOwner);
        this.rewardsPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int n) {
        // Each local field id goes to a handler that sets one distinct bit. Ids outside 0 to 2
        // return false, so they trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((OrderOfferRewardsItemBinding) object, n);
            case 1:
                return onChangeShimmer((OfferRewardShimmerBinding) object, n);
            case 2:
                return onChangeItem((RewardsItemBinding) object, n);
        }
        return false;
    }

    private boolean onChangeTitleView(OrderOfferRewardsItemBinding binding, int fieldId) {
        // Field 0 marks a change to the whole child binding; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmer(OfferRewardShimmerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(RewardsItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a new bit rather than being lost.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.shimmerRewardsItem);
        executeBindingsOn(this.rewardsItem);
        executeBindingsOn(this.rewardsPoints);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
