package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment milestones badge list layout.
 */
public abstract class FragmentMilestonesBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMilestonesBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMilestonesBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMilestonesBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilestonesBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMilestonesBadgeListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_milestones_badge_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMilestonesBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMilestonesBadgeListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_milestones_badge_list, null, false, component);
  }

  public static FragmentMilestonesBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMilestonesBadgeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMilestonesBadgeListBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_milestones_badge_list);
  }
}
