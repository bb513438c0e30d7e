/*
 * Concrete binding for the filter badge layout that maps its views into the base-class fields and
 * has no variables to bind. The constructor collects the views by id into an array and then marks
 * the binding dirty. executeBindings only clears that mark, so hasPendingBindings reports true
 * until the binding framework runs it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class FilterBadgeBindingImpl extends FilterBadgeBinding {

    /**
     * Null, so no included binding layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterListLayout, 1);
        sViewsWithIds.put(R.id.filterIcon, 2);
        sViewsWithIds.put(R.id.countContainer, 3);
        sViewsWithIds.put(R.id.filterSelectedCircle, 4);
        sViewsWithIds.put(R.id.filterSelectedCount, 5);
    }

    public FilterBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is the root layout, and slots 1 to 5 hold the views at
        // the indexes listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the order the base constructor expects; for
        // example, the count container from slot 3 goes first. The 0 says that no observable
        // fields are tracked.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.ImageView) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[5]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and ignored, and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
