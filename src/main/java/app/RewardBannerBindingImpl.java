/*
 * Binds a reward banner layout that has no variables and no observed fields. mapBindings finds
 * three views: the CoordinatorLayout root in slot 0, and the views with ids rewardBanner and
 * rewardBannerMessage in slots 1 and 2. A rebind only clears dirtyFlags, since there is nothing to
 * push into the views.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RewardBannerBindingImpl extends RewardBannerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public RewardBannerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    private RewardBannerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 0 means there are no observed local fields, which matches onFieldChange always
        // returning false.
        super(dataBindingComponent, view, 0, (CoordinatorLayout) views[0], (androidx.cardview.widget.CardView) views[1], (TextView) views[2]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings true until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Static initializers run in source order when the class loads and before any constructor,
        // so filling this at the bottom still precedes mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardBanner, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardBannerMessage, 2);
    }
}
