/*
 * Abstract binding for a layout holding a RewardItemView, with a bindable RewardsModel that
 * subclasses store and apply through setRewards.
 */
package app;

import com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.RewardItemView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel;

public abstract class RewardDetailsBinding extends ViewDataBinding
{
    /**
     * Despite its name, this field holds the RewardItemView child, not a binding.
     */
    public final RewardItemView binding;
    @Bindable
    protected RewardsModel rewards;
    
    protected RewardDetailsBinding(final Object bindingComponent, final View view, final int localFieldCount, final RewardItemView binding) {
        super(bindingComponent, view, localFieldCount);
        this.binding = binding;
    }
    
    public abstract void setRewards(@Nullable final RewardsModel p0);
}
