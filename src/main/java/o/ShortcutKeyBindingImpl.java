/*
 * A concrete binding for a layout with no variables whose only bound view is the root
 * ContainerView. mapBindings collects that one view with no included layouts and no id map, and
 * the constructor passes slot 0 to the base class. The dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only state.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShortcutKeyBindingImpl extends ShortcutKeyBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private long mDirtyFlags;

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ShortcutKeyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A count of 1 with a null id map means only the root view is collected.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }

    private ShortcutKeyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ContainerView) objArr[0]);
        this.mDirtyFlags = -1;
        // The root's tag is cleared after mapBindings has read it, and setRootTag then ties the
        // view to this binding.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, this single bit only signals that a rebind is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // It accepts every id and has no effect.
        return true;
    }
}
