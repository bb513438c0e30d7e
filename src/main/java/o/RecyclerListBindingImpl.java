/*
 * Data binding for a layout whose root is a RecyclerView. It keeps a dirty-flag bitmask: bit 1
 * marks a new view state and bit 2 marks a full invalidation. executeBindings reads and clears the
 * mask under the object lock. It pushes the state's items into the list only when either bit is
 * set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import core.FragmentCarColorBinding;

public class RecyclerListBindingImpl extends FragmentCarColorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first executeBindings always runs; the constructor's
     * invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One view slot, with no includes or id map, so bindings[0] is the root RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and nothing is stored.
        if (11 == variableId) {
            this.setViewState((ListViewState) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ListViewState ViewState) {
        this.viewState = ViewState;
        synchronized (this) {
            // The lock guards only the mask; the viewState field itself is written before the lock
            // is taken.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the mask under the lock means a change arriving during binding sets a bit
            // again and triggers another pass.
            this.mDirtyFlags = 0L;
        }

        ListViewState ViewState = this.viewState;
        ArrayList items = null;
        // Mask 3 covers both the state bit and the invalidate bit.
        long bindingFlags = dirtyFlags & 3L;
        if (bindingFlags != 0L) {
            // A null view state leaves items null, and that null is still passed to updateList.
            if (ViewState != null) {
                items = ViewState.getItems();
            }
        }

        if (bindingFlags != 0L) {
            DeviceUtils.updateList(this.recyclerView, items);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
