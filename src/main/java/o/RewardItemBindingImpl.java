/*
 * Data binding for a reward item row that maps the root and four ID-tagged views into the base
 * class's view fields but binds no variables. Its only state is a dirty flag: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.ComponentRewardItemBinding;

public class RewardItemBindingImpl extends ComponentRewardItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings fills; slot 0 is the untagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * Nonzero means bindings are pending; every read and write of it is synchronized on this
     * binding.
     */
    private long mDirtyFlags = -1;

    public RewardItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root plus the four views in the ID table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RewardItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts each array slot to the view type the base constructor expects, pairing slots with
        // IDs through the static table.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtRewardQuantity, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.reward_icon, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_reward_title, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_reward_desc, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables are declared, so any id is accepted and the value ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
