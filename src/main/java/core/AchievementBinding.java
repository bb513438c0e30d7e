package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the achievement layout.
 */
public abstract class AchievementBinding extends ViewDataBinding {
  @NonNull
  public final View achievementContent;

  @NonNull
  public final View achievementProgress;

  protected AchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, View achievementContent, View achievementProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementContent = achievementContent;
    this.achievementProgress = achievementProgress;
  }

  @NonNull
  public static AchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.achievement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchievementBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.achievement, null, false, component);
  }

  public static AchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.achievement);
  }
}
