package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_reward_progress layout: its views with ids.
 */
public abstract class FragmentRewardProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    protected FragmentRewardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRewardProgressBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_reward_progress, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRewardProgressBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_reward_progress, null, false, component);
    }

    public static FragmentRewardProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRewardProgressBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_reward_progress);
    }
}
