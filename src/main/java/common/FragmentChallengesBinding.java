package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment challenges layout.
 */
public abstract class FragmentChallengesBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView challengesList;

  @NonNull
  public final View errorView;

  @Bindable
  protected Object handler;

  protected FragmentChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, RecyclerView challengesList, View errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.challengesList = challengesList;
    this.errorView = errorView;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return handler;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_challenges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_challenges, null, false, component);
  }

  public static FragmentChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChallengesBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_challenges);
  }
}
