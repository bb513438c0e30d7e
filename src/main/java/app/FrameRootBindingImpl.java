/*
 * Binding for a layout made of a single FrameLayout root, with no variables and no observed
 * fields. Construction finds that root, clears its tag, registers the binding on the view and
 * invalidates. Binding passes only reset the dirty flag, because nothing in the layout depends on
 * data.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameRootBindingImpl extends FrameRootBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Non-zero while a rebind is pending.
    private long mDirtyFlags = -1L;

    public FrameRootBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // With a slot count of 1, the array returned by mapBindings holds just the root, at index
        // 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, sViewsWithIds));
    }

    private FrameRootBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objectArr[0]);
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id, and the value is dropped because the layout has no variables to
        // store it in.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
