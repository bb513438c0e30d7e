/*
 * Data-binding class for an order card layout. The static table maps twelve view ids to array
 * slots 1 to 12, and the constructor casts the mapped views and passes them to OrderCardBinding,
 * with slot 0 holding a FrameLayout outside the table. No variables or observed fields feed the
 * views, so binding only tracks a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class OrderCardBindingImpl extends OrderCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Starting at -1, with all bits set, a fresh binding counts as pending; the constructor then
     * sets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each number is a slot in the array from mapBindings, and the private constructor casts
        // that slot to a fixed view type, so a table entry and its cast must change together.
        sparseIntArray.put(R.id.bag_background_image, 1);
        sViewsWithIds.put(R.id.bag_image, 2);
        sViewsWithIds.put(R.id.rewardCountContainer, 3);
        sViewsWithIds.put(R.id.rewardAvailableCircle, 4);
        sViewsWithIds.put(R.id.noOfOrderCount, 5);
        sViewsWithIds.put(R.id.order_contents_text, 6);
        sViewsWithIds.put(R.id.store_name_text, 7);
        sViewsWithIds.put(R.id.pickup_type_date_text, 8);
        sViewsWithIds.put(R.id.store_status_text, 9);
        sViewsWithIds.put(R.id.card_balance_layout, 10);
        sViewsWithIds.put(R.id.onOrderNow, 11);
        sViewsWithIds.put(R.id.loadingDots, 12);
    }

    public OrderCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private OrderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[10], (FrameLayout) bindings[0], (ImageView) bindings[12], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[8], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[9]);
        this.orderCardRoot.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag shares this lock, so hasPendingBindings sees the latest
        // invalidate or execute.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; executing only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
