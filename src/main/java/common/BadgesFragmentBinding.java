package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the badges fragment layout.
 */
public abstract class BadgesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View badgesContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final RecyclerView milestoneRecycler;

  @NonNull
  public final RecyclerView mostRecentRecycler;

  @NonNull
  public final View noBadgesView;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final Button viewBadgesButton;

  @NonNull
  public final TextView viewEarnedBadgesLink;

  protected BadgesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View badgesContainer, View emptyView, TextView firstTitle, RecyclerView milestoneRecycler, RecyclerView mostRecentRecycler, View noBadgesView, TextView secondTitle, Button viewBadgesButton, TextView viewEarnedBadgesLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesContainer = badgesContainer;
    this.emptyView = emptyView;
    this.firstTitle = firstTitle;
    this.milestoneRecycler = milestoneRecycler;
    this.mostRecentRecycler = mostRecentRecycler;
    this.noBadgesView = noBadgesView;
    this.secondTitle = secondTitle;
    this.viewBadgesButton = viewBadgesButton;
    this.viewEarnedBadgesLink = viewEarnedBadgesLink;
  }

  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgesFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.badges_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BadgesFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.badges_fragment, null, false, component);
  }

  public static BadgesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BadgesFragmentBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.badges_fragment);
  }
}
