/*
 * Binds a layout whose root is a single TextView and which has no variables. The root is mapped as
 * the only slot and handed to the base class as textView. dirtyFlags only records a pending full
 * rebind, and executeBindings clears it without touching the view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding extends TextOnlyBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public TextOnlyBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // One slot: the root view itself is the only bound view, mapped as slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, TextOnlyBinding.sIncludes, TextOnlyBinding.sViewsWithIds));
    }
    
    private TextOnlyBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView)bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the tag used for mapping before setRootTag records this binding on the view.
        this.textView.setTag(null);
        this.setRootTag(view);
        // Sets dirtyFlags to 1, so hasPendingBindings is true until executeBindings runs once.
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
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports true for every id; nothing is stored.
        return true;
    }
}
