/*
 * Base data binding for the perks fragment layout, exposing thirteen members as final fields that
 * the constructor fills from its arguments, four of them child bindings rather than views. The
 * static inflate methods build an instance from the perks_fragment_layout resource through
 * ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

public abstract class PerksFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * A child binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final PerksHeaderContainerBinding perksHeaderContainer;

  @NonNull
  public final RecyclerView perksRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final PerksHeaderViewBinding headerView;

  @NonNull
  public final PerksMenuViewBinding menuView;

  @NonNull
  public final PerksFragmentViewBinding fragmentView;

  @NonNull
  public final TouchListeningScrollView scrollView;

  @NonNull
  public final DisabledSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Called by a subclass with views it has already mapped; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected PerksFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, PerksHeaderContainerBinding perksHeaderContainer,
      RecyclerView perksRecyclerView, ConstraintLayout constraintLayoutTop,
      ConstraintLayout constraintLayoutBottom, PerksHeaderViewBinding headerView,
      PerksMenuViewBinding menuView, PerksFragmentViewBinding fragmentView, TouchListeningScrollView scrollView,
      DisabledSwipeRefreshLayout swipeRefreshLayout, LinearLayoutCompat linearLayout, View divider,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.perksHeaderContainer = perksHeaderContainer;
    this.perksRecyclerView = perksRecyclerView;
    this.constraintLayoutTop = constraintLayoutTop;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.headerView = headerView;
    this.menuView = menuView;
    this.fragmentView = fragmentView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.linearLayout = linearLayout;
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static PerksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<PerksFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.perks_fragment_layout, null, false, component);
  }
}
