package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the reward_fragment_container layout: its views with ids and its variables.
 */
public abstract class RewardContainerBinding extends ViewDataBinding {

    @NonNull
    public final RewardView rewardView;

    protected RewardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RewardView rewardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardView = rewardView;
    }

    @NonNull
    public static RewardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RewardContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.reward_fragment_container, root, attachToRoot, component);
    }

    @NonNull
    public static RewardContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RewardContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.reward_fragment_container, null, false, component);
    }

    public static RewardContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RewardContainerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.reward_fragment_container);
    }
}
