/*
 * Builds the home-screen loyalty header and rebuilds it when loyalty, login or app-settings events
 * arrive on the bus. onCreateView picks one of three layouts: inactive when the disabled-tile
 * message is non-empty, the new user header when that feature flag is on, otherwise the guest
 * header. It records the choice in the static loyaltyState. Each event handler compares the
 * current setting with that recorded state and calls reattachFragment, which detaches and
 * re-attaches the fragment so onCreateView runs again and chooses afresh. Injection and bus
 * registration happen in onCreate and are undone in onDestroy.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;

import common.ApiClient;
import o.CacheRefresher;
import o.ClickTracker;
import o.CrashLogger;
import common.AppBus;
import o.FeatureFlags;
import o.GuestBannerHelper;
import o.GuestHeaderBinder;
import o.HeaderGuestBinding;
import o.HeaderUserNewBinding;
import javax.inject.Inject;
import common.LoggedOutEvent;
import o.LoyaltyPresenter;
import common.LoyaltyRetrievedEvent;
import o.NavigationHelper;
import common.OrderFlow;
import o.OrderFlowCallback;
import common.RemoteConfig;
import o.SignInClickedEvent;
import com.squareup.otto.Subscribe;
import common.AnalyticsTracker;
import common.AppSettingsRetrievedEvent;
import common.ViewUtils;

public class LoyaltyBannerFragment extends DunkinFragment {
    @Inject
    public AppBus bus;
    private Context context;

    /**
     * Static, so one value is shared by every instance and outlives a single fragment; it is null
     * until the first onCreateView runs, which the settings handler treats like INACTIVE.
     */
    private static LoyaltyState loyaltyState;
    /**
     * Holds the same object as context, cast in onAttach; a host that is not a DunkinActivity
     * throws ClassCastException there.
     */
    private DunkinActivity activity;
    private LoyaltyPresenter loyaltyPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (DunkinActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before register, because bus is an injected field and is null until
        // then.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
        // Built after injection for the same reason: it receives the injected bus.
        loyaltyPresenter = new LoyaltyPresenter(activity, null, bus);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final User user = ApiClient.getInstance().getUserData();
        final ViewDataBinding binding;
        String disabledLoyaltyTileError = DunkinSettingsManager.getInstance().getDisabledLoyaltyTileError();
        // A non-empty disabled-tile message wins over the feature flag, and tapping the inactive
        // tile shows that same message.
        if (!TextUtils.isEmpty(disabledLoyaltyTileError)) {
            binding = DataBindingUtil.inflate(inflater, R.layout.header_home_inactive, container, false);
            loyaltyState = LoyaltyState.INACTIVE;
            binding.getRoot().setOnClickListener(v -> showPopupMessage(disabledLoyaltyTileError));
        } else if (FeatureFlags.getInstance().isNewHeaderEnabled()) {
            binding = DataBindingUtil.inflate(inflater, R.layout.header_home_user_new, container, false);
            // A null user and an unenrolled user both give NON_MT; only an enrolled user gives
            // USER.
            loyaltyState = user != null && user.getIsEnrolledInLoyalty() ? LoyaltyState.USER : LoyaltyState.NON_MT;
            HeaderUserNewBinding headerUserBinding = (HeaderUserNewBinding) binding;
            headerUserBinding.firstIcon.setOnClickListener(new LoyaltyClickListener());
            headerUserBinding.thirdIcon.setOnClickListener(new OrderClickListener());
            headerUserBinding.secondIcon.setContentDescription(getString(R.string.club_dunkin_logo));
            ViewUtils.animateIn(headerUserBinding.secondIcon, 2000L);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.header_home_guest, container, false);
            loyaltyState = LoyaltyState.GUEST;
            HeaderGuestBinding headerGuestBinding = (HeaderGuestBinding) binding;
            headerGuestBinding.signInButton.setOnClickListener(new LoyaltyClickListener());
            GuestBannerHelper guestBannerHelper = new GuestBannerHelper();
            guestBannerHelper.bindLabels(headerGuestBinding, RemoteConfig.isLoyaltyLabelEnabled());
            guestBannerHelper.bindCard(headerGuestBinding, context, bus);
            guestBannerHelper.bindFragment(headerGuestBinding, getFragmentManager());
            new GuestHeaderBinder(context, bus).bind(headerGuestBinding.headerBinding.signInButton);
            ViewUtils.animateIn(headerGuestBinding.guestCard, 2000L);
        }


        // Runs on every view creation, including each rebuild, and binds the side menu's perks
        // item with the label "Loyalty".
        new ClickTracker(context).bindClickListener(((DunkinActivity) context).getDunkinActivityBinding().sideMenu.perksMenu, "Loyalty");
        return binding.getRoot();
    }

    /**
     * Detaching and re-attaching re-runs onCreateView, so the layout and loyaltyState are chosen
     * again. commitAllowingStateLoss lets the rebuild go ahead when an event arrives after state
     * was saved. With no fragment manager, as when not attached, nothing happens.
     */
    private void reattachFragment() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().detach(LoyaltyBannerFragment.this).attach(LoyaltyBannerFragment.this)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering is wrapped so an exception from the bus is logged instead of crashing
            // the destroy path.
            bus.unregister(this);
        } catch (Exception e) {
            CrashLogger.logException(e);
        }
    }

    @Subscribe
    public void onLoyaltyRetrievedEvent(LoyaltyRetrievedEvent event) {
        // The refresh happens on every retrieval, before the state check. The rebuild is skipped
        // only when the user header is already showing.
        CacheRefresher.shared.get().refresh(false);
        if (loyaltyState != LoyaltyState.USER) {
            reattachFragment();
        }
    }

    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        // While the tile is disabled the inactive layout stays as it is, so logging out does not
        // rebuild it.
        if (TextUtils.isEmpty(DunkinSettingsManager.getInstance().getDisabledLoyaltyTileError()))
            reattachFragment();
    }

    /**
     * When the setting is null or empty, a rebuild happens only if the state is INACTIVE or has not been
     * set yet.
     */
    @Subscribe
    public void onAppSettingsRetrievedEvent(AppSettingsRetrievedEvent event) {
        // For example, if the message becomes non-empty while GUEST is shown, the first clause
        // holds and the rebuild switches to INACTIVE.
        String disabledLoyaltyTileError = DunkinSettingsManager.getInstance().getDisabledLoyaltyTileError();
        // Rebuild the header when the shown layout no longer matches the loyalty tile setting
        if ((!TextUtils.isEmpty(disabledLoyaltyTileError) && loyaltyState != LoyaltyState.INACTIVE) ||
                (TextUtils.isEmpty(disabledLoyaltyTileError) &&
                        (loyaltyState != LoyaltyState.USER && loyaltyState != LoyaltyState.GUEST && loyaltyState != LoyaltyState.NON_MT))) {
            reattachFragment();
        }
    }

    /**
     * The side menu is told only when the host is a DunkinActivity. Navigation launches either
     * way.
     */
    private void onLocationClick() {
        if (getActivity() instanceof DunkinActivity) {
            ((DunkinActivity) getActivity()).getDunkinActivityBinding().sideMenu.getCallbacks().onLocationsClick(null);
        }
        NavigationHelper.getInstance(getContext()).launch();
    }

    class OrderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Of the callback branches, only the existing-order negative, the existing-schedule
            // negative and onElse route to locations. The rest do nothing.
            // The home screen's order alerts (existing or scheduled order) are asked first.
            core.AppUtils.checkOrderAlerts(null, activity, null, new OrderFlowCallback() {
                @Override
                public void onScheduleOrderAlertNegativeBtnClick() {
                }

                @Override
                public void onAddItemToExistingOrderAlertNegativeBtnClick() {
                    onLocationClick();
                }

                @Override
                public void onAddItemToExistingOrderAlertPositiveBtnClick() {
                }

                @Override
                public void onElse() {
                    onLocationClick();
                }

                @Override
                public void onExistingScheduleOrderAlertNegativeBtnClick() {
                    onLocationClick();
                    AnalyticsTracker.trackClick();
                }
            });
        }
    }

    /**
     * Used by the first icon of the new header and by the guest sign-in button; it only posts a
     * sign-in event and leaves the handling to bus subscribers.
     */
    class LoyaltyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            bus.post(new SignInClickedEvent());
        }
    }

    /**
     * Set only in onCreateView; the handlers read it to tell whether the shown layout is out of
     * date.
     */
    enum LoyaltyState {
        USER, GUEST, NON_MT, INACTIVE
    }
}
