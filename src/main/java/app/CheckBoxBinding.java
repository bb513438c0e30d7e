/*
 * Binds a layout whose only mapped view is a CheckBox and which has no variables. The public
 * constructor maps one view from the root and the private one hands it to the base. dirtyFlags
 * records whether a rebind is pending. executeBindings only clears that flag because nothing is
 * pushed into the view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxBinding extends CheckBoxBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    @Override
    public void executeBindings() {
        // Zeroing under the same lock that hasPendingBindings reads keeps the two consistent
        // across threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public CheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one binding slot from root, and slot 0 becomes the CheckBox passed to the
        // base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[0]);
        // The -1 is replaced by 1 in invalidateAll just below. Either nonzero value marks bindings
        // as pending until executeBindings zeroes it.
        this.dirtyFlags = -1;
        this.checkBox.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set and stores nothing, since this binding has no field to
        // hold one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
