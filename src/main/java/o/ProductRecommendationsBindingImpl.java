/*
 * Concrete binding for a root layout with two included layouts. Its own pass only clears flags and
 * then runs each included binding. Both children are observed, as local fields 0 and 1, which mark
 * dirty bits 1 and 2. invalidateAll sets bit 4 and also invalidates both children. Pending state,
 * the lifecycle owner and binding passes are forwarded to both.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dunkinbrands.otgo.R;

public class ProductRecommendationsBindingImpl extends ProductRecommendationsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Three slots in all: root slot 0 holds the shimmer item include in slot 1 and the item
        // layout include in slot 2.
        includedLayouts.setIncludes(0, new String[]{"shimmer_product_recommendation_item", "product_recommendation_item_layout"}, new int[]{1, 2}, new int[]{R.layout.shimmer_product_recommendation_item, R.layout.product_recommendation_item_layout});
        // No views are found by id; every slot comes from the root or the two includes.
        sViewsWithIds = null;
    }

    public ProductRecommendationsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ProductRecommendationsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 observed fields. Slot 2 goes to shimmerLayout and slot 1 to recommendationItem,
        // matching the binding type each field is declared with.
        super(dataBindingComponent, view, 2, (RelativeLayout) objArr[0], (ProductRecommendationItemLayoutBinding) objArr[2], (ShimmerProductRecommendationItemBinding) objArr[1]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.shimmerLayout);
        // Both children are registered, so changes in either report back to this binding.
        setContainedBinding(this.recommendationItem);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Both children are invalidated too, so a full refresh reaches each included layout.
        this.recommendationItem.invalidateAll();
        this.shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The || stops early: shimmerLayout is not asked if recommendationItem already has pending
        // work.
        return this.recommendationItem.hasPendingBindings() || this.shimmerLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recommendationItem.setLifecycleOwner(lifecycleOwner);
        // Both children share this binding's lifecycle owner.
        this.shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is recommendationItem and field 1 is shimmerLayout; any other id reports no
        // change.
        if (i == 0) {
            return onRecommendationItemChanged((ShimmerProductRecommendationItemBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onShimmerChanged((ProductRecommendationItemLayoutBinding) obj, i2);
    }

    private boolean onRecommendationItemChanged(ShimmerProductRecommendationItemBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onShimmerChanged(ProductRecommendationItemLayoutBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change raised during their
            // passes sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.recommendationItem);
        // The children run in a fixed order: recommendationItem first, then shimmerLayout.
        ViewDataBinding.executeBindingsOn(this.shimmerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id, so every variable is accepted and ignored.
        return true;
    }
}
