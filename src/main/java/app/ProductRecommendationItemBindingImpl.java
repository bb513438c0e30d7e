/*
 * Concrete binding for the product recommendation row. The constructor has the data-binding
 * library map the inflated tree into an array indexed through sViewsWithIds, then hands those
 * views to the abstract parent. One dirty-flag word records whether a rebind is pending. The
 * layout has no variables or observed fields, so executeBindings only clears that flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductRecommendationItemBindingImpl extends ProductRecommendationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.product_recommendation_item, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.product_recommendation_item_icon, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.product_recommendation_item_name, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first invalidateAll;
     * every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ProductRecommendationItemBindingImpl(@Nullable DataBindingComponent config, @NonNull View root) {
        // 4 is the array size: the root in slot 0 plus the three id-mapped views.
        this(config, root, ViewDataBinding.mapBindings(config, root, 4, includedLayouts, sViewsWithIds));
    }

    private ProductRecommendationItemBindingImpl(DataBindingComponent config, View root, Object[] bindings) {
        super(config, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (RootContainerView) bindings[0]
        );
        // Clears the root's tag before setRootTag stores this binding on the root.
        itemGrowth.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as accepted without anything being stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object objectField,
                                 final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
