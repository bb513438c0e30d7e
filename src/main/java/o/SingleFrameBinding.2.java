package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout whose only view is the root frame; it has no variables and no observed fields.
 */
public class SingleFrameBinding extends SingleFrameBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private long dirtyFlags;

    public SingleFrameBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A count of 1 covers just the root in slot 0, so no includes or id map are needed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }

    private SingleFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0]);
        // All bits start dirty until invalidateAll sets the single flag 1.
        this.dirtyFlags = -1;
        this.rootFrame.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so execution only clears the flag that hasPendingBindings checks.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
