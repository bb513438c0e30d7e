/*
 * Binds a layout whose root is a ConstraintLayout with one id-mapped child. The child is wrapped
 * in an AlertBodyContentBinding and handed to the parent class. The binding declares no variables
 * and no observed fields. Its dirty-flag cycle therefore only marks the binding stale and clears
 * it again on execution.
 */
package o;

import app.DefaultPaymentAlertBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlertBodyLayoutBinding extends DefaultPaymentAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the alert_body_layout id to slot 1 of the array that mapBindings fills; slot 0 holds
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.alert_body_layout, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout alertBodyLayout;
    /**
     * Starts with all bits set, so the binding reports pending work even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public AlertBodyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 2 slots: the root at index 0 and the id-mapped view at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private AlertBodyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the child binding is built only when slot 1 was found, otherwise
        // null reaches the parent.
        super(bindingComponent, root, 0
                , bindings[1] != null ?AlertBodyContentBinding.bind((View) bindings[1]) : null
        );
        this.alertBodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the data-binding layout tag from the root once mapping has read it.
        this.alertBodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; setting it and then calling requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the flag; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
