package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_loyalty_earned_reward_item.xml: the earned reward tile's views by id; no variables.
 */
public abstract class HomeLoyaltyEarnedRewardItemBinding extends app.EarnedRewardItemBinding {

    protected HomeLoyaltyEarnedRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView expiresText, android.widget.ImageView headerLayout, android.widget.TextView headerTitle, View rewardItem) {
        super(_bindingComponent, _root, _localFieldCount, expiresText, headerLayout, headerTitle, rewardItem);
    }

    @NonNull
    public static HomeLoyaltyEarnedRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeLoyaltyEarnedRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeLoyaltyEarnedRewardItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_loyalty_earned_reward_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeLoyaltyEarnedRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeLoyaltyEarnedRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeLoyaltyEarnedRewardItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_loyalty_earned_reward_item, null, false, component);
    }

    public static HomeLoyaltyEarnedRewardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLoyaltyEarnedRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeLoyaltyEarnedRewardItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.home_loyalty_earned_reward_item);
    }
}
