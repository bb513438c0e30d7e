/*
 * Data binding for a layout with a visit point text, a visit count text and a background image,
 * plus a root container. It declares no variables, so setVariable accepts any id and
 * executeBindings only clears the dirty flag. The flag exists only to report pending work after
 * construction or invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibleItemsBinding extends InflateRewardsItemsBinding {

    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0, which no id maps to, is passed
     * to the parent as the container.
     */
    private static final SparseIntArray VIEW_IDS;
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.visit_point_text, 1);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.visit_count_text, 2);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.bag_background_image, 3);
    }

    public VisibleItemsBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private VisibleItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (initializeGrowth) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // Starts with all bits set; invalidateAll then narrows it to 1, which still marks a rebind
        // as pending.
        this.dirtyFlags = -1;
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; requestRebind schedules executeBindings, which
                // resets the flag to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
