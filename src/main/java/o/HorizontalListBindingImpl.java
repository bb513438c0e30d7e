/*
 * Binds a layout with a LinearLayoutCompat root, a header AppCompatTextView and a horizontal
 * RecyclerView, and passes all three to the HorizontalListBinding superclass. No variables or
 * expressions exist, so a single dirty bit tracks a requested rebind, and executeBindings only
 * clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalListBindingImpl extends HorizontalListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * headerText goes to slot 1 and horizontalRecyclerView to slot 2 of the array that mapBindings
     * fills.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(com.dunkinbrands.otgo.R.id.headerText, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.horizontalRecyclerView, 2);
    }

    public HorizontalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root at slot 0 plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HorizontalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        // rootLayout is the superclass field set from slot 0; its tag is cleared before setRootTag
        // links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind below schedules a rebind, and executeBindings then resets this bit to
            // 0.
            this.mDirtyFlags = 1;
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }
}
