/*
 * Concrete binding that copies a RewardsModel's title, price and description into a
 * RewardItemView. setRewards stores the model, sets dirty bit 0x1, notifies observers of property
 * 5 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock. When either bit was set, it pushes the three strings to the
 * view, or nulls when no model is set.
 */
package app;

import com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.RewardItemView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel;

public class RewardDetailsBindingImpl extends RewardDetailsBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rewardLayout;
    
    static {
        sIncludes = null;
        // No IDs are mapped. Both views are found through their binding tags: the root in slot 0
        // and RewardItemView in slot 1.
        sViewsWithIds = null;
    }
    
    public RewardDetailsBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, RewardDetailsBindingImpl.sIncludes, RewardDetailsBindingImpl.sViewsWithIds));
    }
    
    private RewardDetailsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RewardItemView)array[1]);
        this.dirtyFlags = -1L;
        (this.rewardLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        // The RewardItemView also carries a binding tag from mapBindings, so its tag is cleared
        // just like the root's.
        this.binding.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        final long dirtyFlags2;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setRewards during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RewardsModel rewards = this.rewards;
        String title;
        String rewardDescription;
        String rewardPrice;
        // Example: after setRewards the flags are 1, and 1 & 3 is nonzero, so the getters run.
        // With a null model the same pass sends null for all three texts.
        if (((dirtyFlags2 & 0x3L) != 0x0L) && rewards != null) {
            title = rewards.getTitle();
            rewardPrice = rewards.getPrice();
            rewardDescription = rewards.getDesc();
        }
        else {
            rewardDescription = null;
            title = null;
            rewardPrice = null;
        }
        if ((dirtyFlags2 & 0x3L) != 0x0L) {
            this.binding.setRewardDescription(rewardDescription);
            this.binding.setRewardPrice(rewardPrice);
            this.binding.setRewardTitle(title);
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = true;
        // Only variable id 5 is accepted, matching the id notified in setRewards; any other id
        // returns false.
        if (5 == variableId) {
            this.setRewards((RewardsModel)variable);
        }
        else {
            return false;
        }
        return handled;
    }
    
    @Override
    public void setRewards(@Nullable final RewardsModel rewards) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // model.
        this.rewards = rewards;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}
