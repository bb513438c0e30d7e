/*
 * Binds a badge row that has no variables, so binding only tracks whether a rebind is pending. The
 * static table maps four view ids to slots 1 to 4 of the array that mapBindings fills, with the
 * root in slot 0. The private constructor hands those views to the superclass in the order it
 * expects, and invalidateAll then schedules the first pass.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class BadgeItemBinding extends AbstractBadgeItemBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayoutCompat root;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.badgeFrame, 1);
        BadgeItemBinding.sViewsWithIds.put(R.id.badgesImg, 2);
        BadgeItemBinding.sViewsWithIds.put(R.id.badgeText, 3);
        BadgeItemBinding.sViewsWithIds.put(R.id.badgeDate, 4);
    }
    
    public BadgeItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Size 5 covers the root at slot 0 plus the four mapped slots 1 to 4, so adding an id to
        // the table means raising this count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, BadgeItemBinding.sIncludes, BadgeItemBinding.sViewsWithIds));
    }
    
    private BadgeItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppCompatTextView)array[4], (FrameLayout)array[1], (AppCompatTextView)array[3], (AppCompatImageView)array[2]);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayoutCompat)array[0];
        // The root's layout tag is cleared, then setRootTag links this binding to the view passed
        // in.
        this.root.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks work as pending, so hasPendingBindings returns true until
            // executeBindings sets it back to zero.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports any variable id as handled while storing nothing, since this binding holds no
        // variables.
        return true;
    }
}
