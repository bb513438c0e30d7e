/*
 * Data binding for a favorite-order item layout that has no bound variables. It only places eleven
 * looked-up views into the base class fields. It also keeps a single dirty flag, which is set on
 * construction and by invalidateAll and cleared by executeBindings. hasPendingBindings therefore
 * reports true only between a rebind request and the next executeBindings.
 */
package app;

import o.FavoriteOrdersItemItemBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

public class FavoriteItemBindingImpl extends FavoriteOrdersItemItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These ids fill slots 1 to 10 of the eleven-entry array from mapBindings; slot 0 is the
        // root layout, which the constructor reads separately.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.topContainer, 1);
        viewIds.put(com.pelvinex.R.id.icon, 2);
        viewIds.put(com.pelvinex.R.id.title, 3);
        viewIds.put(com.dunkinbrands.otgo.R.id.description, 4);
        viewIds.put(com.dunkinbrands.otgo.R.id.arrow, 5);
        viewIds.put(com.dunkinbrands.otgo.R.id.bottomContainer, 6);
        viewIds.put(com.dunkinbrands.otgo.R.id.items, 7);
        viewIds.put(com.dunkinbrands.otgo.R.id.orderThis, 8);
        viewIds.put(com.dunkinbrands.otgo.R.id.orderButton, 9);
        viewIds.put(com.dunkinbrands.otgo.R.id.favoriteFooterView, 10);
    }

    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    public FavoriteItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root2) {
        this(dataBindingComponent, root2, ViewDataBinding.mapBindings(dataBindingComponent, root2, 11, includedLayouts, viewIds));
    }

    private FavoriteItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings2) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5 (arrow)
        // comes first and slot 1 (top container) last.
        super(dataBindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings2[5], (LinearLayoutCompat) bindings2[6], (AppCompatTextView) bindings2[4], (View) bindings2[10], (androidx.appcompat.widget.AppCompatImageView) bindings2[2], (ExpandableHeightListView) bindings2[7], (androidx.appcompat.widget.AppCompatButton) bindings2[9], (RelativeLayout) bindings2[8], (AppCompatTextView) bindings2[3], (RelativeLayout) bindings2[1]);
        // Starts with every bit set; invalidateAll below reduces the value to the single bit 1.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings2[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 only records that a rebind was requested.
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
            // No views take bound values, so running bindings only clears the flag, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id is reported as handled, and the value passed in is not stored.
        return true;
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
