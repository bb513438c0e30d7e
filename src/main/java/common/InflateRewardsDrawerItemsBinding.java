package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.component.RewardDrawerItemView;

/**
 * Binding of inflate_rewards_drawer_items: one reward tile of the rewards drawer list.
 */
public abstract class InflateRewardsDrawerItemsBinding extends ViewDataBinding {

    public final RewardDrawerItemView rewardItemView;

    protected InflateRewardsDrawerItemsBinding(Object bindingComponent, View root, int localFieldCount, RewardDrawerItemView rewardItemView) {
        super(bindingComponent, root, localFieldCount);
        this.rewardItemView = rewardItemView;
    }
}
