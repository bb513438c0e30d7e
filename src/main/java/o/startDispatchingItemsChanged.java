/*
 * Binds a layout whose root is a CoordinatorLayout, holding five further views found by id. The
 * public constructor has mapBindings fill a six-slot array. The root goes in slot 0 and the
 * id-mapped views in slots 1 to 5, and these are passed to the superclass. The layout has no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.dunkinbrands.otgo.R;

public class startDispatchingItemsChanged extends MenuBuilderItemInvoker {
    /**
     * With no included layouts, mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so bindings count as pending even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is left for the root view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_sheet_container, 1);
        viewsWithIds.put(R.id.layoutDividerView, 2);
        viewsWithIds.put(R.id.expanded_drawer_view, 3);
        viewsWithIds.put(R.id.locationTabLayout, 4);
        viewsWithIds.put(R.id.locationViewPager, 5);
    }

    public startDispatchingItemsChanged(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private startDispatchingItemsChanged(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: slots 1, 3, 2, 4,
        // then 5.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[5]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked.
            dirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, ignores the value, and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false
            // until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
}
