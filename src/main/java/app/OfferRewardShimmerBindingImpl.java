/*
 * Binds a reward placeholder row that has no variables. The constructor maps four views, hands
 * three to the base binding and keeps the root container itself. executeBindings only clears the
 * single pending flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfferRewardShimmerBindingImpl extends OfferRewardShimmerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final ShimmerContainer itemParentLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // All three exposed views are found by id and take slots 1 to 3; slot 0 is the tagged
        // root.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_parent_layout, 1);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.shimmer_bag, 2);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.shimmer_price, 3);
    }

    public OfferRewardShimmerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Four slots are used: the root plus the three mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private OfferRewardShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        ShimmerContainer shimmerContainer = (ShimmerContainer) objArr[0];
        this.itemParentLayout = shimmerContainer;
        // The root's binding tag is cleared after lookup; the other views were found by id.
        shimmerContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and marks the initial bind as pending until executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist, yet every id is accepted by returning true without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
