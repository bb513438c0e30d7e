package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the reward_unavailable_error_message layout: its views with ids.
 */
public abstract class RewardsUnavailableBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rewardsUnAvailableErrorMessageLayout;

    protected RewardsUnavailableBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rewardsUnAvailableErrorMessageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsUnAvailableErrorMessageLayout = rewardsUnAvailableErrorMessageLayout;
    }

    @NonNull
    public static RewardsUnavailableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardsUnavailableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RewardsUnavailableBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.reward_unavailable_error_message, root, attachToRoot, component);
    }

    @NonNull
    public static RewardsUnavailableBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardsUnavailableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RewardsUnavailableBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.reward_unavailable_error_message, null, false, component);
    }

    public static RewardsUnavailableBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsUnavailableBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RewardsUnavailableBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.reward_unavailable_error_message);
    }
}
