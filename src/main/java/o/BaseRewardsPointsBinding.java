package o;

import com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.RewardsPointView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding of the reward_points_alert layout: its views with ids and its variables.
 */
public abstract class BaseRewardsPointsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final HeaderOffersGuestBinding perksHeaderContainer;
    @NonNull
    public final RecyclerView offersList;
    @NonNull
    public final ConstraintLayout leaderBoardContainer;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final PointsExpiryLayoutBinding pointsExpiryLayout;
    @NonNull
    public final PromocodeSelecterItemBinding promoCodeSelector;
    @NonNull
    public final RewardsPointView rewardsPointView;
    @NonNull
    public final TouchListeningScrollView rootScroller;
    @NonNull
    public final DisabledSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;
    @NonNull
    public final View viewPointExpiryPaddingTop;
    @NonNull
    public final AppCompatTextView viewPointsHistory;

    protected BaseRewardsPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loadingContainer, HeaderOffersGuestBinding perksHeaderContainer, RecyclerView offersList, ConstraintLayout leaderBoardContainer, ConstraintLayout rootContainer, PointsExpiryLayoutBinding pointsExpiryLayout, PromocodeSelecterItemBinding promoCodeSelector, RewardsPointView rewardsPointView, TouchListeningScrollView rootScroller, DisabledSwipeRefreshLayout swipeRefresh, LinearLayoutCompat linearLayoutCompat2, View viewPointExpiryPaddingTop, AppCompatTextView viewPointsHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.perksHeaderContainer = perksHeaderContainer;
        this.offersList = offersList;
        this.leaderBoardContainer = leaderBoardContainer;
        this.rootContainer = rootContainer;
        this.pointsExpiryLayout = pointsExpiryLayout;
        this.promoCodeSelector = promoCodeSelector;
        this.rewardsPointView = rewardsPointView;
        this.rootScroller = rootScroller;
        this.swipeRefresh = swipeRefresh;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.viewPointExpiryPaddingTop = viewPointExpiryPaddingTop;
        this.viewPointsHistory = viewPointsHistory;
    }

    @NonNull
    public static BaseRewardsPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRewardsPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseRewardsPointsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.reward_points_alert, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRewardsPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRewardsPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseRewardsPointsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.reward_points_alert, null, false, component);
    }

    public static BaseRewardsPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRewardsPointsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseRewardsPointsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.reward_points_alert);
    }
}
