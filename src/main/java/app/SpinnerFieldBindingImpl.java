/*
 * Binding for a spinner field built from several root views that only locates them. It maps four
 * slots and clears the root LinearLayout's tag. A single dirty flag is set by invalidateAll and
 * cleared by executeBindings, and no view is ever written.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpinnerFieldBindingImpl extends SpinnerFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Slots 1 to 3 come from these ids; slot 0, the root LinearLayout, comes from its binding
        // tag.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.floatingLabel, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.spinner, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.errorText, 3);
    }

    public SpinnerFieldBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View[] viewArr) {
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerFieldBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Slot 3, found by the errorText id, becomes titleText; slot 1 becomes floatingLabel and
        // slot 2 the spinner.
        super(dataBindingComponent, viewArr[0], 0, (TextView) objArr[3], (TextView) objArr[1], (LinearLayout) objArr[0], (Spinner) objArr[2]);
        // All bits are set until invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        // Associates this binding with each root view in the array.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag; hasPendingBindings stays true until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every id as handled and never stores the value; the layout binds no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
