/*
 * Binds an order item row built from two included layouts, a shimmer title and an item-type side
 * menu, and holds no variables of its own. Rebinding is driven by a dirty-flag mask guarded by
 * synchronizing on this binding. invalidateAll marks everything dirty, a change from either
 * included binding sets its own bit, and executeBindings clears the mask and re-runs both included
 * bindings. Pending-binding checks and the lifecycle owner are forwarded to both children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class OrderItemBinding extends BaseOrderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: slot 0 is the root, and the two included layouts fill
        // slots 1 and 2 in array order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,  new String[] {"shimmer_order_item_layout", "order_item_type_layout"},
            new int[] {1, 2},
            new int[] { com.dunkinbrands.otgo.R.layout.shimmer_order_item_layout,  com.dunkinbrands.otgo.R.layout.order_item_type_layout});
        sViewsWithIds = null;
    }

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the three slot objects that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, where id 0 is the title binding and id 1 the side menu,
        // matching the routing in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (OrderItemTypeLayoutBinding) bindings[2]
            , (ShimmerOrderItemLayoutBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers both included bindings as children so that their rebind requests pass through
        // this binding.
        setContainedBinding(this.sideMenu);
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-child bits, since the full rebind
                // covers them.
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the own mask, so a pending child binding also makes this
        // binding report pending work.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (sideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        sideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ShimmerOrderItemLayoutBinding) object, fieldId);
            case 1 :
                return onSideMenuChanged((OrderItemTypeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ShimmerOrderItemLayoutBinding TitleView, int fieldId) {
        // Field id 0 means the whole included binding changed; any other field id is ignored and
        // reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSideMenuChanged(OrderItemTypeLayoutBinding SideMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised while they bind
            // stays marked for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
        executeBindingsOn(sideMenu);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flags: 0x1L titleView, 0x2L sideMenu, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
