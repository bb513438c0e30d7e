/*
 * Concrete binding for select_payment_fragment. mapBindings gathers the root LinearLayout, the
 * payment header and the list into a three-slot array. The private constructor casts them into the
 * superclass fields and its own container field. No variables are bound, so the only state is the
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.views.PaymentHeaderView;

public class SelectPaymentFragmentBindingImpl extends SelectPaymentFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header goes to slot 1 and the list to slot 2 of the bindings array. Slot 0 is
        // always the root container, which is not listed here.
        sViewsWithIds.put(R.id.paymentMethodHeader, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout container;

    public SelectPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 3: the root, the header and the list. Adding a mapped
        // view means raising this count.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private SelectPaymentFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass takes the list before the header, so slot 2 is passed first and slot 1
        // second.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (PaymentHeaderView) bindings[1]);
        // Slot 0 must be a LinearLayout; a different root type would throw ClassCastException.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that runs.
        invalidateAll();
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does; the views are never written to.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
