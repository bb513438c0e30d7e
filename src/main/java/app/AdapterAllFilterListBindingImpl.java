/*
 * Concrete binding for the filter-list row, built from a view that is already inflated.
 * mapBindings fills a two-slot array from the view tree, with slot 0 the root and slot 1 the check
 * box found by id. The constructor hands both to the base class and then forces a first rebind.
 * With no variables and no observed fields, the dirty flag only records whether that rebind is
 * still pending.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterAllFilterListBindingImpl extends AdapterAllFilterListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the check box id to slot 1 of the bindings array; slot 0 holds the root, which is
        // not looked up by id.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.checkBox, 1);
    }

    public AdapterAllFilterListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size of 2 must cover every slot index used here, 0 and 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private AdapterAllFilterListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CheckBox) bindings[1], (ConstraintLayout) bindings[0]);
        // Starting at -1 marks every bit dirty until invalidateAll narrows it to the single bit
        // this binding uses.
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag once mapBindings has read it; setRootTag then tags the root
        // with this binding.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, since there is nothing to store.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to write into the views; clearing the flag is what makes hasPendingBindings
            // return false afterward.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
