package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.RewardsPointView;

/**
 * Binding of the fragment perks layout.
 */
public abstract class FragmentPerksBinding extends ViewDataBinding {
  @NonNull
  public final View boostedStatusView;

  @NonNull
  public final View expiringPointsContainer;

  @NonNull
  public final FragmentPerksExpiringPointsSectionBinding expiringPointsSection;

  @NonNull
  public final FragmentPerksGuestHeaderBinding guestHeader;

  @NonNull
  public final View loadingContainer;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final Button pointsHistoryButton;

  @NonNull
  public final FragmentPerksPromoCodeSectionBinding promoCodeSection;

  @NonNull
  public final RewardsPointView rewardsPointView;

  @NonNull
  public final View scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentPerksBinding(Object _bindingComponent, View _root, int _localFieldCount, View boostedStatusView, View expiringPointsContainer, FragmentPerksExpiringPointsSectionBinding expiringPointsSection, FragmentPerksGuestHeaderBinding guestHeader, View loadingContainer, RecyclerView offersRecyclerView, Button pointsHistoryButton, FragmentPerksPromoCodeSectionBinding promoCodeSection, RewardsPointView rewardsPointView, View scrollView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostedStatusView = boostedStatusView;
    this.expiringPointsContainer = expiringPointsContainer;
    this.expiringPointsSection = expiringPointsSection;
    this.guestHeader = guestHeader;
    this.loadingContainer = loadingContainer;
    this.offersRecyclerView = offersRecyclerView;
    this.pointsHistoryButton = pointsHistoryButton;
    this.promoCodeSection = promoCodeSection;
    this.rewardsPointView = rewardsPointView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks, null, false, component);
  }

  public static FragmentPerksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPerksBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_perks);
  }
}
