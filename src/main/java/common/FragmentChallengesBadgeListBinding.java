package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment challenges badge list layout.
 */
public abstract class FragmentChallengesBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Object viewModel;

  protected FragmentChallengesBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentChallengesBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengesBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengesBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengesBadgeListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_challenges_badge_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengesBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengesBadgeListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_challenges_badge_list, null, false, component);
  }

  public static FragmentChallengesBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengesBadgeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChallengesBadgeListBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_challenges_badge_list);
  }
}
