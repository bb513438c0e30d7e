/*
 * Binds a static product-item layout that has no variables and no observed data. The layout's
 * views are located by resource id and passed to the superclass as typed text views. As a result,
 * `executeBindings` has nothing to apply and only clears the dirty flag.
 */
package app;

import o.ShimmerProductRecommendationItemBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class ProductItemBindingImpl extends ShimmerProductRecommendationItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * This maps each view's resource id to its slot in the bindings array. Slot 0 is the root, so
     * the ids take slots 1–5.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayoutCompat rootLayout;

    static {
        VIEW_IDS.put(R.id.quantity, 1);
        VIEW_IDS.put(R.id.name, 2);
        VIEW_IDS.put(R.id.currentlyUnavailable, 3);
        VIEW_IDS.put(R.id.description, 4);
        VIEW_IDS.put(R.id.error_modifier_description, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ProductItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the slot count: the root plus the five mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private ProductItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed local fields, so `onFieldChange` is never driven by LiveData.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // `invalidateAll` below replaces -1 with 1, the only flag used, which then schedules an
        // initial no-op bind.
        this.mDirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id without storing it, since the layout declares nothing to
     * bind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
