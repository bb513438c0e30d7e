package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header of the offers and rewards tab: its title and back icon.
 */
public abstract class OffersAchievementHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View header;

  @NonNull
  public final TextView headerTitle;

  protected OffersAchievementHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, View header, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.header = header;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static OffersAchievementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffersAchievementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffersAchievementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffersAchievementHeaderLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offers_achievement_header_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OffersAchievementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OffersAchievementHeaderLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offers_achievement_header_layout, null, false, component);
  }

  public static OffersAchievementHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersAchievementHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffersAchievementHeaderLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.offers_achievement_header_layout);
  }
}
