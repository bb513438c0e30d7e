/*
 * Data binding for a layout with locationOffTitle and locationOffMessage texts and an
 * enableServices button, with no bound variables. Construction maps the views by id, marks the
 * binding dirty and requests a rebind. executeBindings only clears the single flag, because
 * nothing is bound. Every flag read and write holds the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LocationOffBinding extends BaseLocationOffBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The values are slots in the array that mapBindings returns; slot 0 is the root
        // ConstraintLayout.
        viewIds.put(com.dunkinbrands.otgo.R.id.locationOffTitle, 1);
        LocationOffBinding.viewIds.put(com.dunkinbrands.otgo.R.id.locationOffMessage, 2);
        LocationOffBinding.viewIds.put(com.dunkinbrands.otgo.R.id.enableServices, 3);
    }

    public LocationOffBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, LocationOffBinding.includedLayouts, LocationOffBinding.viewIds));
    }

    private LocationOffBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base constructor receives the button, message and title from slots 3, 2 and 1, the
        // reverse of the id mapping order.
        super(dataBindingComponent, view, 0, (AppCompatButton)array[3], (AppCompatTextView)array[2], (AppCompatTextView)array[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        // setRootTag records this binding on the root view after its own tag was cleared above.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and it stays set until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id, even though no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observable fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
