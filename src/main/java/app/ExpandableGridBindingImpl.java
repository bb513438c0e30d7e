/*
 * Maps a two-view layout, a LinearLayoutCompat root and a grid, into the binding and binds no
 * data. The dirty flag only records that a rebind was requested: invalidateAll sets it to 1, and
 * executeBindings clears it without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;

public class ExpandableGridBindingImpl extends ExpandableGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, found by tag. The grid in slot 1 comes from the id map.
     */
    private final LinearLayoutCompat root;
    /**
     * Overwritten with 1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    public ExpandableGridBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.grid, 1);
    }

    private  ExpandableGridBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ExpandableHeightGridView) bindings[1]);
        this.root = (LinearLayoutCompat) bindings[0];
        // Clears the root's binding tag after mapping.
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as handled without storing a value.
        return true;
    }
}
