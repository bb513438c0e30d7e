/*
 * Binds a layout whose root is a LinearLayout containing one CheckBox. The layout has no variables
 * and no observed fields. The public constructor maps the views out of the inflated root, hands
 * them to the superclass and marks the binding dirty. requestRebind then leads to executeBindings,
 * which only clears that flag. hasPendingBindings reads the same flag, so it is true from
 * construction until that first pass has run.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckboxItemBindingImpl extends CheckboxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long pendingFlags = -1L;

    static {
        viewIdMap.put(com.pelvinex.R.id.checkbox, 1);
    }

    public CheckboxItemBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent, 
            @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the checkbox id mapped above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private CheckboxItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of zero registers no observables, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.CheckBox) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
