package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the rewards_achievements layout: its views with ids.
 */
public abstract class AbstractRewardItemBinding extends ViewDataBinding {

    @NonNull
    public final Button applyReward;
    @NonNull
    public final ImageView rewardContainer;
    @NonNull
    public final LinearLayout view0;
    @NonNull
    public final TextView rewardDescription;

    protected AbstractRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button applyReward, ImageView rewardContainer, LinearLayout view0, TextView rewardDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyReward = applyReward;
        this.rewardContainer = rewardContainer;
        this.view0 = view0;
        this.rewardDescription = rewardDescription;
    }

    @NonNull
    public static AbstractRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractRewardItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rewards_achievements, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractRewardItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rewards_achievements, null, false, component);
    }

    public static AbstractRewardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractRewardItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.rewards_achievements);
    }
}
