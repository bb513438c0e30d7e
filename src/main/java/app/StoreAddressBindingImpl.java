/*
 * Data binding for an address row: a root LinearLayout with four views found by id, plus an
 * included shimmer layout whose own binding is kept in step with this one. Invalidation, pending
 * checks, lifecycle owner and binding execution are each passed on to the child, and a change in
 * the child sets a dirty bit here.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class StoreAddressBindingImpl extends StoreAddressListAdapterBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // The root (slot 0) includes one layout, and its binding lands in slot 1 of the
        // bound-views array.
        includedLayouts2.setIncludes(0, new String[]{"shimmer_store_address_name"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.shimmer_store_address_name});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.populate_address_details, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.store_address_name, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.miles_away_text, 4);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.address_selection_radio_button, 5);
    }

    public StoreAddressBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root, the include, and the four id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private StoreAddressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The 1 reserves one observed field, slot 0, which onFieldChange uses for the included
        // binding.
        super(dataBindingComponent, view, 1, (ImageView) boundViews[5], (TextView) boundViews[4], (LinearLayout) boundViews[2], (ShimmerStoreAddressNameBinding) boundViews[1], (TextView) boundViews[3]);
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Registers the child so the framework treats it as part of this binding.
        setContainedBinding(this.shimmerStoreAddressName);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set only by a change in the child.
            this.dirtyFlags = 2;
        }
        this.shimmerStoreAddressName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still has pending work when the included binding does.
        if (!this.shimmerStoreAddressName.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Only the child has work to run; this binding stores no variables and sets no views of
        // its own.
        ViewDataBinding.executeBindingsOn(this.shimmerStoreAddressName);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerStoreAddressName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the only observed field, and any other id is ignored.
        if (i != 0) {
            return false;
        }
        return onShimmerChange((ShimmerStoreAddressNameBinding) obj, i2);
    }

    private boolean onShimmerChange(ShimmerStoreAddressNameBinding shimmerBinding, int i) {
        // Only field id 0 from the child marks this binding dirty; other ids return false and
        // leave the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
