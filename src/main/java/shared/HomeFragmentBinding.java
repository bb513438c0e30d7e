package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.GuestHeaderLayoutBinding;
import shared.HomeViewModel;
import app.OrderAgainAlertBinding;
import app.OrderBottomBannerBinding;
import app.PullToRefreshLayout;
import o.AbstractOrderReviewBinding;

/**
 * Binding of the home_fragment layout: its views with ids and its variables.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final android.view.View bottomView1;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroller;
    @NonNull
    public final GuestHeaderLayoutBinding guestHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat guestHeaderContainer;
    @NonNull
    public final android.view.View homeFragmentBottomView;
    @NonNull
    public final OrderBottomBannerBinding orderBottomBanner;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    @NonNull
    public final android.widget.FrameLayout loyaltyRewardContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBannerContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mastheadContainer;
    @NonNull
    public final OrderAgainAlertBinding orderAgainAlert;
    @NonNull
    public final AbstractOrderReviewBinding orderAgainMenu;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton orderFab;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.ConsumeTouchView overLayBackGround;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat perksPoints;
    @NonNull
    public final PullToRefreshLayout pullToRefresh;
    @NonNull
    public final databinding.RewardItemBinding earnedRewards;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView scheduleOrderStatusFragmentContainer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton startOrderFab;

    @Bindable
    protected HomeViewModel homeViewModel;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomView, android.view.View bottomView1, androidx.core.widget.NestedScrollView contentScroller, GuestHeaderLayoutBinding guestHeader, androidx.appcompat.widget.LinearLayoutCompat guestHeaderContainer, android.view.View homeFragmentBottomView, OrderBottomBannerBinding orderBottomBanner, com.airbnb.lottie.LottieAnimationView lottieAnimation, android.widget.FrameLayout loyaltyRewardContainer, androidx.constraintlayout.widget.ConstraintLayout bottomBannerContainer, androidx.fragment.app.FragmentContainerView mastheadContainer, OrderAgainAlertBinding orderAgainAlert, AbstractOrderReviewBinding orderAgainMenu, com.google.android.material.floatingactionbutton.FloatingActionButton orderFab, com.ixverix.android.dunkindonuts.views.ConsumeTouchView overLayBackGround, androidx.appcompat.widget.LinearLayoutCompat perksPoints, PullToRefreshLayout pullToRefresh, databinding.RewardItemBinding earnedRewards, androidx.fragment.app.FragmentContainerView scheduleOrderStatusFragmentContainer, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton startOrderFab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.bottomView1 = bottomView1;
        this.contentScroller = contentScroller;
        this.guestHeader = guestHeader;
        this.guestHeaderContainer = guestHeaderContainer;
        this.homeFragmentBottomView = homeFragmentBottomView;
        this.orderBottomBanner = orderBottomBanner;
        this.lottieAnimation = lottieAnimation;
        this.loyaltyRewardContainer = loyaltyRewardContainer;
        this.bottomBannerContainer = bottomBannerContainer;
        this.mastheadContainer = mastheadContainer;
        this.orderAgainAlert = orderAgainAlert;
        this.orderAgainMenu = orderAgainMenu;
        this.orderFab = orderFab;
        this.overLayBackGround = overLayBackGround;
        this.perksPoints = perksPoints;
        this.pullToRefresh = pullToRefresh;
        this.earnedRewards = earnedRewards;
        this.scheduleOrderStatusFragmentContainer = scheduleOrderStatusFragmentContainer;
        this.startOrderFab = startOrderFab;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_fragment, null, false, component);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragmentBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.home_fragment);
    }
}
