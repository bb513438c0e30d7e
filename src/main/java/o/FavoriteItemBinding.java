/*
 * Binds a list row whose root RelativeLayout holds five id-mapped child views, passed to the base
 * class as typed fields. Nothing here reads variables or observed fields. Rebinding therefore only
 * sets and clears a dirty flag, and the row's views are filled by whatever code holds the
 * inherited fields.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;
import com.dunkinbrands.otgo.R;

public class FavoriteItemBinding extends FavoriteOrdersItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to a binding slot, 1 to 5. Slot 0 is left for the root, which is why
        // mapBindings below asks for 6 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.background, 1);
        viewsWithIds.put(R.id.unavailableOrder, 2);
        viewsWithIds.put(R.id.btnContainer, 3);
        viewsWithIds.put(R.id.edit, 4);
        viewsWithIds.put(R.id.delete, 5);
    }

    private final RelativeLayout mboundView0;

    /**
     * Starts with all bits set so a pending rebind is reported before the constructor's
     * invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FavoriteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from their slot numbers:
        // background (1), btnContainer (3), delete (5), edit (4), unavailableOrder (2). Swapping
        // slots here would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0, (FavoritesBackgroundView) bindings[1], (LinearLayout) bindings[3], (Button) bindings[5], (Button) bindings[4], (LinearLayout) bindings[2]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root layout's view tag and records this binding on the root view before the
        // first rebind is queued.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable as accepted while ignoring it, because no binding expression here
        // uses one.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
