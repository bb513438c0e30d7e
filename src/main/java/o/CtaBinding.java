/*
 * Binds a call-to-action layout, a LinearLayoutCompat root holding a FrameLayout and a TextView,
 * to the fields of HppErrorFragmentBinding with no data variables; its binding pass only clears a
 * single dirty bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CtaBinding extends HppErrorFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the two mapped views take slots 1 and 2, which is why mapBindings
        // is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTA, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTAText, 2);
    }

    private final LinearLayoutCompat mRoot;

    /**
     * Starts with all bits set until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private CtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 1 must be the FrameLayout and slot 2 the TextView to match these casts; a mismatch
        // fails with a ClassCastException at construction.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2]);

        this.mRoot = (LinearLayoutCompat) bindings[0];

        this.mRoot.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1;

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        return variableSet;

    }

    @Override

    public void executeBindings() {

        synchronized (this) {

            // Clearing the flag is the whole binding pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

}
