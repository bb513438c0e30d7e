package app;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel;

public abstract class RewardDetailsBinding extends ViewDataBinding
{
    /**
     * Despite its name, this field holds the RewardDetailsView child, not a binding.
     */
    public final RewardDetailsView binding;
    @Bindable
    protected RewardsModel rewards;
    
    protected RewardDetailsBinding(final Object bindingComponent, final View view, final int localFieldCount, final RewardDetailsView binding) {
        super(bindingComponent, view, localFieldCount);
        this.binding = binding;
    }
    
    /**
     * Implementations mark rewards dirty and request a rebind.
     */
    public abstract void setRewards(@Nullable final RewardsModel p0);
}
