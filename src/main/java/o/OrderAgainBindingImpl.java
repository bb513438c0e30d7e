/*
 * Binding for an order-again section whose only binding work lies in an included shimmer tile
 * layout, held as itemsBinding. Invalidation, pending checks, the lifecycle owner and binding
 * passes are each forwarded to that child, so it is rebound whenever this binding runs. The child
 * is the single observed field (id 0): its changes mark bit 1, and invalidateAll sets bit 2.
 */
package o;

import app.OrderAgainAlertBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

public class OrderAgainBindingImpl extends OrderAgainAlertBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Four slots in all: the include hangs under root slot 0 and fills slot 1 using the
        // shimmer_order_again_tile layout, while the header and list are found by id into slots 2
        // and 3.
        includedLayouts.setIncludes(0, new String[]{"shimmer_order_again_tile"}, new int[]{1}, new int[]{R.layout.shimmer_order_again_tile});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerText, 2);
        sparseIntArray.put(R.id.horizontal_content, 3);
    }

    public OrderAgainBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private OrderAgainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields, which here is just the included binding.
        super(dataBindingComponent, view, 1, (TextView) objArr[2], (RecyclerView) objArr[3], (LinearLayout) objArr[0], (FrameLayoutBinding) objArr[1]);
        this.orderAgainContainer.setTag(null);
        // Registers the include as a child of this binding, so its changes report back here.
        setContainedBinding(this.itemsBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the child as well, so a full refresh reaches the included tile.
        this.itemsBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the child has work. The lock is released
        // before the child is asked.
        return this.itemsBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        this.itemsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return i != 0 ? false : onItemsChanged((FrameLayoutBinding) obj, i2);
    }

    private boolean onItemsChanged(FrameLayoutBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pass from within this one, so parent and child update together.
        ViewDataBinding.executeBindingsOn(this.itemsBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id, so every variable is accepted and ignored.
        return true;
    }
}
