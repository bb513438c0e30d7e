/*
 * Data binding for a layout made of a root LinearLayoutCompat and eight child views, with no bound
 * variables or expressions. Its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResourcesFlusherImpl extends FragmentCurbsideReadyToOrderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayoutCompat rootLayout;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickup_q_text_view, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.car_type_image, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.car_model_color_text, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.edit_vehicle, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.curbside_instruction, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTAContainer, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTA, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTAText, 8);
    }

    public ResourcesFlusherImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Uses nine slots: the root plus the eight ids registered in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ResourcesFlusherImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order. For
        // example, slot 7 (bottomCTA) comes first and slot 1 (pickup_q_text_view) comes last.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a rebind only clears the pending flag that
        // hasPendingBindings reports.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
