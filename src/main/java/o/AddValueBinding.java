/*
 * Binds a layout whose root is a LinearLayout and which exposes one FrameLayout container, with no
 * bound variables or expressions. The public constructor lets the framework map views from the
 * root into a two-slot array and hands the container to the base class. A single dirty flag is the
 * only state: setting it requests a rebind, hasPendingBindings reports it, and executeBindings
 * just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class AddValueBinding extends AddValueBindingBase {

    // region Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // endregion

    // region View ID Sparse Array
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Index 1 is the slot of the bindings array where mapBindings stores the view with this
        // id; the private constructor reads it back as the container.
        viewsWithIds.put(R.id.addValueContainer, 1);
    }

    private final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; every read and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // endregion

    // region Constructors
    public AddValueBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView
    ) {
        // The array holds two views: the root at index 0 and the container at index 1.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includes, viewsWithIds));
    }

    private AddValueBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView,
            @NonNull final Object[] bindings
    ) {
        // Zero local fields means no observables are tracked, so onFieldChange never has anything
        // to handle.
        super(bindingComponent, rootView, 0
                , (FrameLayout) bindings[1]
        );
        // LinearLayout
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Starting dirty makes the first frame run executeBindings.
        invalidateAll();
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    // region Bindings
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // endregion

    @Override
    public boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            final int variableId,
            @Nullable final Object variable
    ) {
        return true;
    }
}
