/*
 * Binds an image item layout with no variables. Its static id map registers img as slot 1 and
 * check as slot 2, and the private constructor hands both to the base class, while slot 0 is the
 * root RelativeLayout. dirtyFlags only tracks a pending full rebind, which executeBindings clears
 * without setting any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.SquareImageView;
import com.dunkinbrands.otgo.R;

public class ItemImageBinding extends ItemImageBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img, 1);
        ItemImageBinding.sViewsWithIds.put(R.id.check, 2);
    }
    
    public ItemImageBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ItemImageBinding.sIncludes, ItemImageBinding.sViewsWithIds));
    }
    
    private ItemImageBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base constructor receives the check view (slot 2) before img (slot 1), which is the
        // reverse of their slot numbers, so the casts must stay paired with these indices.
        super(dataBindingComponent, view, 0, (ImageView)bindings[2], (SquareImageView)bindings[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldCount is 0, so there are no observed fields and a change never requests a
        // rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports true for any id and keeps nothing.
        return true;
    }
}
