/*
 * A data-binding class for a RelativeLayout root that includes a shimmer price-total layout and a
 * price-total layout. It registers both child bindings at construction and tracks changes in the
 * bit mask mDirtyFlags. It passes invalidation, pending-binding checks, the lifecycle owner and
 * binding execution on to both children. Bit 0x1 marks a price-total change, 0x2 a shimmer change
 * and 0x4 a full invalidation. The class binds no variables of its own.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dunkinbrands.otgo.R;
import o.PriceTotalLayoutBinding;

public class PriceTotalContainerBindingImpl extends PriceTotalContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: slot 0 is the root, and the included shimmer_price_total_layout
        // and price_total_layout fill slots 1 and 2. The private constructor casts these slots
        // back to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_price_total_layout", "price_total_layout"},
            new int[] {1, 2},
            new int[] {R.layout.shimmer_price_total_layout,
                R.layout.price_total_layout});
        sViewsWithIds = null;
    }

    public PriceTotalContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array from the view tree before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceTotalContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two child cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (PriceTotalLayoutBinding) bindings[2]
            , (ShimmerPriceTotalLayoutBinding) bindings[1]
            );
        this.itemContainer.setTag(null);
        setContainedBinding(this.shimmerPriceTotal);
        setContainedBinding(this.priceTotal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with only 0x4, then invalidates both children and
                // schedules a rebind.
                mDirtyFlags = 0x4L;
        }
        priceTotal.invalidateAll();
        shimmerPriceTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any own flag is set or if either child reports pending work.
            // The lock covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceTotal.hasPendingBindings()) {
            return true;
        }
        if (shimmerPriceTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceTotal.setLifecycleOwner(lifecycleOwner);
        shimmerPriceTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the price-total child and field 1 the shimmer child; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((PriceTotalLayoutBinding) object, fieldId);
            case 1 :
                return onShortcutKeyChanged((ShimmerPriceTotalLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSubtitleChanged(PriceTotalLayoutBinding priceTotal, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other field ids return false and leave
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShortcutKeyChanged(ShimmerPriceTotalLayoutBinding shimmerPriceTotal, int fieldId) {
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
            // Flags are cleared before the children execute, so a change raised during their
            // execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(priceTotal);
        executeBindingsOn(shimmerPriceTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
