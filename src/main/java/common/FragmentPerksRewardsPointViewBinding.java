package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment perks rewards point view part of a screen.
 */
public abstract class FragmentPerksRewardsPointViewBinding extends ViewDataBinding {
  @NonNull
  public final View openRewardsDrawer;

  @NonNull
  public final View refreshPoints;

  @NonNull
  public final View showLoyaltyError;

  protected FragmentPerksRewardsPointViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View openRewardsDrawer, View refreshPoints, View showLoyaltyError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openRewardsDrawer = openRewardsDrawer;
    this.refreshPoints = refreshPoints;
    this.showLoyaltyError = showLoyaltyError;
  }

  @NonNull
  public static FragmentPerksRewardsPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerksRewardsPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerksRewardsPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksRewardsPointViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_rewards_point_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPerksRewardsPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksRewardsPointViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_rewards_point_view, null, false, component);
  }

  public static FragmentPerksRewardsPointViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerksRewardsPointViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPerksRewardsPointViewBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_perks_rewards_point_view);
  }
}
