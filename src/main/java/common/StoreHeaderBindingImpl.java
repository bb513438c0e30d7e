/*
 * Data-binding implementation for a store header with an address and a distance text view.
 * mapBindings fills a three-slot array using the static id table, and the constructor passes the
 * root and both views to StoreHeaderBinding. Nothing is bound to variables, so invalidateAll only
 * sets a dirty flag and executeBindings only clears it.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreHeaderBindingImpl extends StoreHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the address to slot 1 and the distance to slot 2. Slot 0 is the root, hence 3 slots.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with all bits set, so a fresh binding reports pending bindings until executeBindings
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.store_address, 1);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.store_distance, 2);
    }

    public StoreHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    private StoreHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BindingRootLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
        // Clears the root's layout tag once mapBindings has read it, and setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Schedules executeBindings, which here only resets the flag because no views depend on
        // data.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value without storing them, because the layout declares no
        // variables.
        return true;
    }
}
