/*
 * Data-binding implementation for a loyalty point-meter shimmer tile with three mapped views: the
 * root, the point meter and the total-point text. It has no variables to bind. setVariable returns
 * true for any input, field changes are ignored, and executeBindings only clears the dirty flag
 * that invalidateAll sets and hasPendingBindings reads.
 */
package o;

import app.ShimmerLoyaltyPointMeterTileBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PointMeterBindingImpl extends ShimmerLoyaltyPointMeterTileBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    static {
        // The point meter goes to binding slot 1 and the total-point text to slot 2, while slot 0
        // holds the root; the casts in the private constructor rely on these slots.
        viewIdMap.put(com.dunkinbrands.otgo.R.id.point_meter, 1);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.total_point_text, 2);
    }

    public PointMeterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 is the number of slots mapBindings fills: the root plus the two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewIdMap));
    }

    private PointMeterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (PointsCardLayout) bindings[0], (TextView) bindings[2]);
        this.iconView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so a fresh binding runs executeBindings
        // once.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
