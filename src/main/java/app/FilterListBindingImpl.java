/*
 * Binding for the filter list layout, which has no data variables. It maps the root, a
 * FilterBarView and an ExpandableHeightListView once and hands the last two to FilterListBinding.
 * The flag methods record a pending rebind, and executeBindings only clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.dunkinbrands.otgo.R;

public class FilterListBindingImpl extends FilterListBinding {

    private static final ViewDataBinding.IncludedLayouts IncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat root;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FilterListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Builds a 3-slot array: slot 0 is the root layout, and slots 1 and 2 are the views
        // registered in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, IncludedLayouts, sViewsWithIds));
    }

    private FilterListBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (FilterBarView) views[1], (ExpandableHeightListView) views[2]);
        this.root = (LinearLayoutCompat) views[0];
        // Removes the root's layout tag after mapping, and setRootTag then attaches this binding
        // to the view.
        this.root.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filters, 1);
        sViewsWithIds.put(R.id.titleList, 2);
    }
}
