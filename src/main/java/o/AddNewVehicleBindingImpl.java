package o;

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

/**
 * Dirty bits: 0x1 for local field 0, 0x2 for invalidateAll. The initial -1 marks everything dirty
 * until the constructor runs.
 */
public class AddNewVehicleBindingImpl extends AddNewVehicleBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    static {
        // Four bindings. The root LinearLayout at 0 holds shimmer_order_again_tile at 1.
        // headerText is at 2 and reward_horizontal_content at 3.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"shimmer_order_again_tile"},
                new int[]{1}, new int[]{R.layout.shimmer_order_again_tile});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerText, 2);
        viewsWithIds.put(R.id.reward_horizontal_content, 3);
    }

    public AddNewVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private AddNewVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single local field id in onFieldChange. The argument order is
        // fixed by the superclass, not by index.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (FrameLayoutBinding) bindings[1]
        );
        // The root's tag from mapBindings is cleared after mapping.
        linearLayout.setTag(null);
        setContainedBinding(shimmerOrderAgainBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        shimmerOrderAgainBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included shimmer layout keeps this binding pending even with its own
        // bits clear.
        if (shimmerOrderAgainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerOrderAgainBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((FrameLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(FrameLayoutBinding items, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Only the included layout is rebound. This layout has no expressions of its own.
        executeBindingsOn(shimmerOrderAgainBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
