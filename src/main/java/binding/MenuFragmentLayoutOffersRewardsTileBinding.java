package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu fragment layout offers rewards tile part of a screen.
 */
public abstract class MenuFragmentLayoutOffersRewardsTileBinding extends ViewDataBinding {
  @NonNull
  public final View promoView;

  @Bindable
  protected Object offersRewardsHandler;

  protected MenuFragmentLayoutOffersRewardsTileBinding(Object _bindingComponent, View _root, int _localFieldCount, View promoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoView = promoView;
  }

  public abstract void setOffersRewardsHandler(@Nullable Object offersRewardsHandler);

  @Nullable
  public Object getOffersRewardsHandler() {
    return offersRewardsHandler;
  }

  @NonNull
  public static MenuFragmentLayoutOffersRewardsTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuFragmentLayoutOffersRewardsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentLayoutOffersRewardsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentLayoutOffersRewardsTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_fragment_layout_offers_rewards_tile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuFragmentLayoutOffersRewardsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentLayoutOffersRewardsTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_fragment_layout_offers_rewards_tile, null, false, component);
  }

  public static MenuFragmentLayoutOffersRewardsTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentLayoutOffersRewardsTileBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuFragmentLayoutOffersRewardsTileBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.menu_fragment_layout_offers_rewards_tile);
  }
}
