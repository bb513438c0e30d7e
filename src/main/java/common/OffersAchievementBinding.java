package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.TabsView;

/**
 * Binding of the offers and rewards tab: its header and the tabs between offers and badges.
 */
public abstract class OffersAchievementBinding extends ViewDataBinding {
  @NonNull
  public final OffersAchievementHeaderLayoutBinding headerLayout;

  @NonNull
  public final TabsView tabsView;

  @Bindable
  protected HeaderInfo headerInfo;

  protected OffersAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, OffersAchievementHeaderLayoutBinding headerLayout, TabsView tabsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tabsView = tabsView;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return headerInfo;
  }

  @NonNull
  public static OffersAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffersAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffersAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffersAchievementBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offers_achievement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OffersAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OffersAchievementBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offers_achievement, null, false, component);
  }

  public static OffersAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffersAchievementBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.offers_achievement);
  }
}
