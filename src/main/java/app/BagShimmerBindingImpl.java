/*
 * Binds a placeholder layout that has no variables. The constructor collects its image, text and
 * root container views into the generated base binding. The dirty-flag methods only track whether
 * the single initial bind has run. No data ever flows into the views, so executeBindings just
 * clears the pending flag.
 */
package app;

import o.ShimmerOrderItemLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BagShimmerBindingImpl extends ShimmerOrderItemLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps the two view ids that carry no binding tag to their slots in the array that
        // mapBindings returns; slot 0 is the tagged root.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.shimmer_bag, 1);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.shimmer_price, 2);
    }

    public BagShimmerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Three slots are used: the root container at 0, the image at 1 and the price text at 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private BagShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ShimmerContainer) objArr[0], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        // Removes the binding tag left on the root container after lookup.
        this.shimmerContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks that the initial bind is still pending.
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
