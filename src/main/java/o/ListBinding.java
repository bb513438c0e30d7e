/*
 * Data-binding class for a layout whose root is a RelativeLayout with five child views. A static
 * table maps each child's resource id to a slot in a six-slot bindings array, with slot 0 for the
 * root. The constructor casts those slots into the base class's view fields and tags the root with
 * this binding. The layout declares no variables or observed fields, so a rebind only clears the
 * dirty flag and never touches a view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.EgiftHistoryLayoutBinding;

public class ListBinding extends EgiftHistoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the view's index in the array returned by mapBindings; the constructor's
        // casts rely on these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyContainer, 1);
        sViewsWithIds.put(com.pelvinex.R.id.message, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.listContainer, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.separator, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.list, 5);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    /**
     * Starts with all bits set (-1) so the binding counts as pending before invalidateAll runs;
     * any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the array length: the root at index 0 plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: slot 1 (empty container), 5 (list),
        // 3 (list container), 2 (message), 4 (separator); swapping two indices would fail the
        // casts or bind the wrong view.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[5], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[4]);
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears any tag on the root before setRootTag marks the root view as owned by this
        // binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags only; requestRebind is called after it is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing bindings just marks the binding clean, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
