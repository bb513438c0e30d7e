/*
 * Concrete data binding for a store name item layout, extending ShimmerStoreAddressNameBinding.
 * The constructor maps the inflated view tree into a four-slot array, hands the views to the
 * parent, tags the root and schedules a first bind. A dirty-flag word guarded by
 * synchronized(this) records pending work. With no variables or observed fields, executeBindings
 * only clears that flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreNameItemBindingImpl extends ShimmerStoreAddressNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor: 1 is the container and 2
        // and 3 are the text views, while slot 0 is the root.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.constraint_to, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_name_text, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.two_mile_layout, 3);
    }

    /**
     * All bits are set at start, so a pending bind is reported before the constructor's
     * invalidateAll narrows the flag to one bit.
     */
    private long mDirtyFlags = -1L;

    public StoreNameItemBindingImpl(@Nullable DataBindingComponent config, @NonNull View root) {
        this(config, root, ViewDataBinding.mapBindings(config, root, 4, includedLayouts, sViewsWithIds));
    }

    private StoreNameItemBindingImpl(DataBindingComponent config, View root, Object[] bindings) {
        super(config, root, 0
                , (ConstraintLayout) bindings[1]
                , (RootContainerView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // rootContainer is the root view from bindings[0]; its tag is cleared here, then
        // setRootTag sets it to this binding.
        rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object objectField,
                                 final int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
