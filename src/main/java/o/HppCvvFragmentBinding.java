/*
 * Data binding for the CVV fragment layout: the root LinearLayout and one fragment container are
 * mapped into a two-slot array, the container goes to the base binding and the root is kept here.
 * With no bound variables, executeBindings only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import app.HppCvvConfirmationActivityLayoutBinding;

public class HppCvvFragmentBinding extends HppCvvConfirmationActivityLayoutBinding {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Id targets
    private static final SparseIntArray sViewsWithIds;


    // Fields
    private long mDirtyFlags = -1L;

    // Final view class overrides
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the only id-tagged view, the fragment container, takes slot 1 and
        // the array size passed below is 2.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.hpp_cvv_fragment_container, 1);
    }

    public HppCvvFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HppCvvFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView)bindings[1]
        );

        // Held in this class because the base constructor takes only the container.
        rootLayout = (LinearLayout)bindings[0]
        ;rootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing is bound, so one bit marks pending work; the -1 start value makes
                // bindings pending from creation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
