/*
 * Concrete data binding for a swipe layout that only looks up views and binds no variables. The
 * constructor maps the layout's views into an array by id, passes them to the superclass in its
 * parameter order, and marks the binding dirty. The dirty flag is its only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * each under the instance lock.
 */
package o;

import com.daimajia.swipe.SwipeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class SwipeButtonsBinding extends CarDetailItemBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 through 5 of the array built by mapBindings; no id is mapped to
     * slot 0, which the constructor casts to SwipeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    
    static {
        SwipeButtonsBinding.sViewsWithIds.put(R.id.swipe_buttons_layout, 1);
        SwipeButtonsBinding.sViewsWithIds.put(R.id.car_delete, 2);
        SwipeButtonsBinding.sViewsWithIds.put(R.id.car_contents, 3);
        SwipeButtonsBinding.sViewsWithIds.put(R.id.car_detail_image, 4);
        SwipeButtonsBinding.sViewsWithIds.put(R.id.car_detail_text, 5);
    }
    
    public SwipeButtonsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Six is the number of array slots: the five mapped ids plus slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, SwipeButtonsBinding.includes, SwipeButtonsBinding.sViewsWithIds));
    }
    
    private SwipeButtonsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The array slots are reordered here to match the order of the superclass constructor's
        // parameters.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[3], (Button)array[2], (ImageView)array[4], (TextView)array[5], (SwipeLayout)array[0], (LinearLayout)array[1]);
        // Starts with every bit set; invalidateAll below then narrows the mask to 1 and requests
        // the first rebind.
        this.mDirtyFlags = -1L;
        this.swipeLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets, and hasPendingBindings checks for any
            // nonzero value.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so executing bindings only clears the pending
            // flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable id without storing anything and reports it as handled.
        return true;
    }
}
