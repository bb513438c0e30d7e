/*
 * Binds the store-and-vehicle layout: the constructor maps the root container and six child views
 * into the typed fields of StoreVehicleBinding. The layout has no variables or binding
 * expressions, so invalidation only sets a dirty flag, which executeBindings clears without
 * updating any view.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class StoreVehicleBindingImpl extends StoreVehicleBinding {

    private static final IncludedLayouts includes;
    /**
     * Maps view ids to slots 1 to 6 of the bindings array; slot 0 is the root container.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        StoreVehicleBindingImpl.viewsIdMap.put(R.id.store_address, 1);
        StoreVehicleBindingImpl.viewsIdMap.put(R.id.store_distance, 2);
        StoreVehicleBindingImpl.viewsIdMap.put(R.id.store_pickup, 3);
        StoreVehicleBindingImpl.viewsIdMap.put(R.id.vehicle_info, 4);
        StoreVehicleBindingImpl.viewsIdMap.put(R.id.car_detail_title, 5);
        StoreVehicleBindingImpl.viewsIdMap.put(R.id.car_detail, 6);
        includes = null;
    }

    public StoreVehicleBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 7 slots: the root plus the six mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, StoreVehicleBindingImpl.includes, StoreVehicleBindingImpl.viewsIdMap));
    }

    private StoreVehicleBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot order; for example
        // slot 6, car_detail, is passed first.
        super(component, view, 0, (TextView) bindings[6], (TextView) bindings[5], (StoreVehicleContainer) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable is ever stored; it only marks that a binding
            // pass is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is all a pass does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
