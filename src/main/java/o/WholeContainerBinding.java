/*
 * Concrete data binding for a full-screen container layout. Three view ids map to slots 1 to 3,
 * and the root FullScreenRelativeLayout sits in slot 0. The constructor passes slots 3, 2 and 1 to
 * the base class, keeps the root in its own field, tags it and marks the binding dirty. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.ixverix.android.dunkindonuts.views.FullScreenRelativeLayout;
import com.ixverix.android.dunkindonuts.views.UnexpandableWidthRelativeLayout;

public class WholeContainerBinding extends FullScreenContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    /**
     * Kept here because the base class receives only the three inner views, not the root.
     */
    private final FullScreenRelativeLayout wholeContainer;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the private constructor.
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.wholeContainer, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.header, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.fragmentContainer, 3);
    }
    public WholeContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewsWithIds));
    }
    private WholeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the fragment container, the header and the inner layout, in
        // reverse slot order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ExpandableHeaderView) bindings[2], (UnexpandableWidthRelativeLayout) bindings[1]
        );
        // Nonzero from the start, so the binding reports pending work before the first bind.
        this.mDirtyFlags = -1;
        this.wholeContainer = (FullScreenRelativeLayout) bindings[0];
        // The inflated-layout tag is cleared before setRootTag attaches this binding to the root.
        this.wholeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Marks work as pending; requestRebind then schedules executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, but nothing is stored.
        return true;
    }
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the only effect.
            mDirtyFlags = 0;
        }
    }
}
