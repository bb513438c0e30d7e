/*
 * A data-binding class for a layout with a root LinearLayout and title and description TextViews.
 * The layout has no variables, so a binding pass only clears the dirty flag. VIEW_IDS maps the two
 * view ids to slots 1 and 2 of the array that mapBindings fills, and the private constructor casts
 * slots 0, 1 and 2 into the base class fields.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailsBinding extends DetailsBindingBase {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags;

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.detailsTitle, 1);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.detailsDescription, 2);
    }

    public DetailsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 3 covers the root in slot 0 plus the two ids in VIEW_IDS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private DetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[1], (LinearLayout) objArr[0]);
        // All bits are set here until invalidateAll narrows the flags to 1 right below.
        this.mDirtyFlags = -1;
        // The root's tag is cleared after mapBindings has used it, and setRootTag then marks the
        // view as belonging to this binding.
        this.detailsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a single bit, and with no variables any nonzero value only means a rebind is
            // pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so running the bindings only clears the
            // pending state and hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // It returns true for every id and stores nothing, so callers see any variable as
        // accepted.
        return true;
    }
}
