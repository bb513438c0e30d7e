/*
 * Binds a filter bar layout that has no variables. Its static id map registers filterListLayout
 * and filterText as slots 1 and 2 and hands them to the base class, while slot 0 is the root.
 * dirtyFlags only tracks a pending full rebind, and executeBindings just clears it because no
 * expressions are bound.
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

import com.dunkinbrands.otgo.R;

public class FilterBarBinding extends FilterBarBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.filterListLayout, 1);
        FilterBarBinding.sViewsWithIds.put(R.id.filterText, 2);
    }
    
    public FilterBarBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, FilterBarBinding.sIncludes, FilterBarBinding.sViewsWithIds));
    }
    
    private FilterBarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat)bindings[1], (AppCompatTextView)bindings[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayoutCompat)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Sets dirtyFlags to 1, so hasPendingBindings reports true until the first executeBindings
        // runs.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so this returns false and never
        // triggers a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Stores nothing and reports true for any id.
        return true;
    }
}
