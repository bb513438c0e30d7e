/*
 * Concrete binding for a layout whose single view is a RecyclerView and which has no variables.
 * Its dirty flag only tracks whether the initial rebind has run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ListContentBindingImpl extends ListContentBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public ListContentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Resolves one view from the layout, with no includes and no extra id map, and passes the
        // result array on.
        this(component, view, mapBindings(component, view, 1, includedLayouts, sViewsWithIds));
    }

    private ListContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (RecyclerView) objects[0]);
        // Starts fully dirty before invalidateAll narrows it to the single flag bit.
        this.dirtyFlags = -1;
        // Clears the tag the layout used to mark the view for binding.
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag that hasPendingBindings
            // reports.
            this.dirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
