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
import app.OrderAgainAlertBinding;
import app.OrderBottomBannerBinding;
import app.PullToRefreshLayout;
import o.OrderButtonListener;

/**
 * Binding of the home_fragment layout: its views with ids and its variables.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bottomEnd;
    @NonNull
    public final android.view.View bottomStart;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroller;
    @NonNull
    public final GuestHeaderLayoutBinding headerLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat guestHeader;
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
    public final OrderAgainTileBinding orderAgainTile;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton primaryFloatingButton;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.ConsumeTouchView overLayBackGround;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rewardTileContainer;
    @NonNull
    public final PullToRefreshLayout swipeRefreshLayout;
    @NonNull
    public final EarnedRewardsTileBinding earnedRewardsLayout;
    @NonNull
    public final LoyaltyTileBinding loyaltyTile;
    @NonNull
    public final PopupWindowLayoutBinding popupWindowLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView scheduleOrderStatusFragmentContainer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton alternateFloatingButton;

    @Bindable
    protected OrderButtonListener clickHandler;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomEnd, android.view.View bottomStart, androidx.core.widget.NestedScrollView contentScroller, GuestHeaderLayoutBinding headerLayout, androidx.appcompat.widget.LinearLayoutCompat guestHeader, android.view.View homeFragmentBottomView, OrderBottomBannerBinding orderBottomBanner, com.airbnb.lottie.LottieAnimationView lottieAnimation, android.widget.FrameLayout loyaltyRewardContainer, androidx.constraintlayout.widget.ConstraintLayout bottomBannerContainer, androidx.fragment.app.FragmentContainerView mastheadContainer, OrderAgainAlertBinding orderAgainAlert, OrderAgainTileBinding orderAgainTile, com.google.android.material.floatingactionbutton.FloatingActionButton primaryFloatingButton, com.ixverix.android.dunkindonuts.views.ConsumeTouchView overLayBackGround, androidx.appcompat.widget.LinearLayoutCompat rewardTileContainer, PullToRefreshLayout swipeRefreshLayout, EarnedRewardsTileBinding earnedRewardsLayout, androidx.fragment.app.FragmentContainerView scheduleOrderStatusFragmentContainer, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton alternateFloatingButton, LoyaltyTileBinding loyaltyTile, PopupWindowLayoutBinding popupWindowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.contentScroller = contentScroller;
        this.headerLayout = headerLayout;
        this.guestHeader = guestHeader;
        this.homeFragmentBottomView = homeFragmentBottomView;
        this.orderBottomBanner = orderBottomBanner;
        this.lottieAnimation = lottieAnimation;
        this.loyaltyRewardContainer = loyaltyRewardContainer;
        this.bottomBannerContainer = bottomBannerContainer;
        this.mastheadContainer = mastheadContainer;
        this.orderAgainAlert = orderAgainAlert;
        this.orderAgainTile = orderAgainTile;
        this.primaryFloatingButton = primaryFloatingButton;
        this.overLayBackGround = overLayBackGround;
        this.rewardTileContainer = rewardTileContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.earnedRewardsLayout = earnedRewardsLayout;
        this.scheduleOrderStatusFragmentContainer = scheduleOrderStatusFragmentContainer;
        this.alternateFloatingButton = alternateFloatingButton;
        this.loyaltyTile = loyaltyTile;
        this.popupWindowLayout = popupWindowLayout;
    }

    public abstract void setClickHandler(@Nullable OrderButtonListener clickHandler);

    @Nullable
    public OrderButtonListener getClickHandler() {
        return clickHandler;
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
