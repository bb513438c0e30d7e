/*
 * Binds the offer and reward list item layout by gathering its views into the base binding. It has
 * no bound variables and no observed fields, so executeBindings only clears the dirty flag. Slot 0
 * is the root FrameLayout and slots 1 to 16 come from the id table. The private constructor casts
 * each slot to the view type the base class expects.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfferRewardsItemBindingImpl extends OrderOfferRewardsItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_parent_layout, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_info, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_image, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_title, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_expiration, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_action_layout, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_action_apply, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_action_remove, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.place_holder, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_applied, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_error_msg, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_reward_expired_message, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.barrier_title, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.barrier_error, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.barrier_error_top, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_hint, 16);
    }

    public OfferRewardsItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // 17 slots: the root plus sixteen views with ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includes, sViewsWithIds));
    }

    private OfferRewardsItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 means there are no observed fields, matching onFieldChange always returning false.
        // The arguments are not in slot order: for example, the first Barrier is slot 14,
        // barrier_error, not slot 13.
        super(dataBindingComponent, view, 0, (Barrier) objArr[14], (Barrier) objArr[15], (Barrier) objArr[13], (TextView) objArr[7], (RelativeLayout) objArr[6], (TextView) objArr[8], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[5], (TextView) objArr[16], (ImageView) objArr[3], (ImageView) objArr[2], (ConstraintLayout) objArr[1], (TextView) objArr[4], (View) objArr[9], (TextView) objArr[12]);
        // All bits stay set until invalidateAll replaces them with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        // The root's tag is cleared once mapping has found it.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used; requestRebind schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so every change report is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is what makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
