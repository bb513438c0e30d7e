/*
 * Hosts AddCardFragment and turns the fragment's callbacks into results for the screen that
 * launched this activity. onCreate reads four intent flags, injects the event bus, registers with
 * it and adds the fragment; onDestroy unregisters. The Next button calls fragment.startProcess.
 * The fragment then calls onAddValue, which opens HppAddValueActivity with request code 1. In
 * onActivityResult, a returned "ddCard" JSON may first trigger loyalty retrieval and an offers
 * refresh, then goes to finishReloadCard. That either returns the card JSON directly (checkout) or
 * parses it and finishes with an interstitial message bundle.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment;
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import common.ActiveOrderRetrievedEvent;
import shared.AddCardCallback;
import common.ApiCallback;
import common.ApiError;
import common.AppEventBus;
import core.AppUtils;
import app.CardDesign;
import common.ClearStatusPopupsEvent;
import common.CompletionCallback;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DebugConfig;
import common.ErrorLogger;
import common.ForcedUpgradeEvent;
import common.Injected;
import shared.LoyaltyEnrolledEvent;
import shared.LoyaltyException;
import common.LoyaltyManager;
import common.LoyaltyRetrievalFailedEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import app.OffersManager;
import shared.OffersRetrievalFailedEvent;
import common.OffersRetrievedEvent;
import common.OnEvent;
import common.TopBarTab;
import common.UserCard;
import common.UserDataRetrievedEvent;
import common.UserSessionManager;

import retrofit2.Call;

/**
 * Activity for adding a new card
 */
public class AddCardActivity extends DunkinActivity implements AddCardCallback {
    /**
     * Created in onCreate; the callback methods check it for null before use.
     */
    private AddCardFragment fragment;
    private boolean isLogin;
    /**
     * Starts as the intent extra but is set to true after a successful loyalty retrieval, which
     * sends finishReloadCard down the finishedRegisterWithCard path.
     */
    private boolean isEnroll;
    /**
     * When true, finishReloadCard hands the raw card JSON back without showing an interstitial,
     * and the settings menu icon is hidden.
     */
    private boolean fromCheckoutAdd;
    private boolean isMap;

    /**
     * Stays null until the injector runs in onCreate, so the inject call must come before
     * bus.register.
     */
    @Injected
    public AppEventBus bus;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The flags are read before super.onCreate, so any override below that reads them already
        // sees the intent values, even if the base class calls it during creation.
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        isEnroll = getIntent().getBooleanExtra("isEnroll", false);
        fromCheckoutAdd = getIntent().getBooleanExtra("isCheckoutAdd", false);
        isMap = getIntent().getBooleanExtra("isMap", false);

        super.onCreate(savedInstanceState);
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fragment = AddCardFragment.makeInstance(this);
        fragment.setIsLogin(isLogin);
        fragment.setIsEnroll(isEnroll);
        fragment.setIsCheckout(fromCheckoutAdd);
        ft.add(R.id.fragmentContainer, fragment);
        // commitAllowingStateLoss commits even after the state has been saved, at the cost of the
        // fragment addition possibly not being restored.
        ft.commitAllowingStateLoss();

        showNetworkState(null, getTopBarText());
    }

    /**
     * Example: a card with a balance of 5 is formatted as "$5.00" in US currency and put into the
     * yourNewCard template. A null card gives a null cardId and "$0.00". The result intent carries
     * tab 0, the card id and a messageData bundle, and finish returns it to the caller, which
     * presents the message.
     */
    private void showInterstitial(UserCard userCard) {
        final Intent newIntent = new Intent();
        final Bundle fragData = new Bundle();
        fragData.putInt("tab", 0);
        fragData.putString("cardId", userCard != null ? userCard.getCardId() : null);
        newIntent.putExtras(fragData);

        final Bundle msgData = new Bundle();
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        final String msg = String.format(getString(R.string.yourNewCard), format.format(userCard != null ? userCard.getBalance() : 0));
        msgData.putString("title", getString(R.string.welcomeToClubDunkinHeader));
        msgData.putString("message", msg);
        msgData.putString("button1", getString(R.string.autoReloadCaps));
        msgData.putString("button2", getString(R.string.addValue));
        newIntent.putExtra("messageData", msgData);
        setResult(Activity.RESULT_OK, newIntent);
        finish();
    }

    /**
     * Same payload as showInterstitial, but with a success title and enable-auto-reload/dismiss
     * buttons; used on the purchase path, not the login/enroll path.
     */
    private void showCardAddedInterstitial(UserCard userCard) {
        final Intent interstitialIntent = new Intent();
        final Bundle fragData = new Bundle();
        fragData.putInt("tab", 0);
        fragData.putString("cardId", userCard != null ? userCard.getCardId() : null);
        interstitialIntent.putExtras(fragData);

        final Bundle msgData = new Bundle();
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        final String msg = String.format(getString(R.string.yourNewCard), format.format(userCard != null ? userCard.getBalance() : 0));
        msgData.putString("title", getString(R.string.success));
        msgData.putString("message", msg);
        msgData.putString("button1", getString(R.string.enableAutoReload));
        msgData.putString("button2", getString(R.string.dismiss));
        interstitialIntent.putExtra("messageData", msgData);
        setResult(Activity.RESULT_OK, interstitialIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The result is forwarded explicitly to the hosted fragment, so it sees results for every
        // request code, including 0 from onSelectDesign.
        super.onActivityResult(requestCode, resultCode, data);
        final Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 1 is the add-value launch from onAddValue.
        if (requestCode == 1){
            // A RESULT_OK without a "ddCard" extra matches neither branch, so the activity stays
            // open.
            if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("ddCard") != null) {
                final User user = UserSessionManager.getInstance().getCurrentUser();
                // Enroll the user in loyalty and refresh offers before finishing, if not enrolled yet
                if (user != null && !user.getIsEnrolledInLoyalty() && !AppUtils.isLoyaltyUnavailable()) {
                    // Every completion path below hides this dialog before calling
                    // finishReloadCard.
                    showProgressDialog(getTopBarText());
                    LoyaltyManager.getInstance().retrieveLoyalty(new CompletionCallback() {
                        @Override
                        public void complete(final int code, final Object result) {
                            // code and result are ignored, so any completion marks the user as
                            // enrolled, saves the user and switches this activity to the register
                            // path.
                            isEnroll = true;
                            user.setIsEnrolledInLoyalty(true);
                            DunkinSettingsManager.getInstance().setUserData(user);
                            bus.post(new LoyaltyEnrolledEvent());
                            // Offers are refreshed for the fetched location before finishing, and
                            // that location is also stored as the offer location on success.
                            AppUtils.fetchStoreId(AddCardActivity.this, (final Location location) ->
                                    OffersManager.getInstance().apiGetRetrieveOffers(true, location, AppUtils.getOffersSource(), new ApiCallback<OffersResponse>() {
                                        @Override
                                        public void complete(final int code, @Nullable final OffersResponse responseData) {
                                            DunkinApplication.getInstance().setOfferLocation(location);
                                            DunkinSettingsManager.getInstance().setUserOffers(OffersManager.getInstance().getOffers());
                                            bus.post(new OffersRetrievedEvent());
                                            hideProgressDialog();
                                            finishReloadCard(data);
                                        }

                                        @Override
                                        public void error(@Nullable final ApiError error, @Nullable final Call<OffersResponse> call) {
                                            if (DebugConfig.isLoggingEnabled()) {
                                                LogInstrumentation.e("AddCardActivity", "====================apiGetRetrieveOffers error 3===================");
                                            }
                                            // The offers failure is reported but does not block
                                            // the flow; the card is still finished below.
                                            handleAndShowTokenError(error);
                                            bus.post(new OffersRetrievalFailedEvent());
                                            hideProgressDialog();
                                            finishReloadCard(data);
                                        }
                                    }));
                        }

                        @Override
                        public void error(final Throwable throwable) {
                            // Only a LoyaltyException posts the failure event, but every error
                            // still proceeds to finishReloadCard with the original data.
                            hideProgressDialog();
                            if (throwable instanceof LoyaltyException) {
                                if (DebugConfig.isLoggingEnabled()) {
                                    LogInstrumentation.e("AddCardActivity", "====================retrieveLoyalty error===================");
                                }
                                bus.post(new LoyaltyRetrievalFailedEvent());
                            }
                            finishReloadCard(data);
                        }
                    });
                } else {
                    // Reached when there is no current user, the user is already enrolled, or
                    // loyalty is unavailable.
                    finishReloadCard(data);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the add-value screen also closes this one, with no result set here.
                finish();
            }
        }
    }



    private void finishReloadCard(final Intent data) {
        if (fromCheckoutAdd) {
            final Intent intent = new Intent();
            // The caller still gets RESULT_OK even when no card JSON is present.
            if (data != null && data.getStringExtra("ddCard") != null) {
                intent.putExtra("ddCard", data.getStringExtra("ddCard"));
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            try {
                // A malformed or missing card JSON, or null data, throws here. It is logged and
                // the method returns without finishing, so the user stays on this screen.
                final Gson gson = new Gson();
                fragment.setCard(GsonInstrumentation.fromJson(gson, data.getStringExtra("ddCard"), UserCard.class));
            } catch (final Exception e) {
                ErrorLogger.log(e);
                return;
            }
            // In this branch fromCheckoutAdd is always false, so a non-null parsed card always
            // reaches showCardAddedInterstitial.
            if (isLogin || isEnroll) {
                finishedRegisterWithCard();
            } else {
                finishedPurchaseCard(fragment.getCard(), fromCheckoutAdd);
            }
        }

    }

    // Common DunkinActivity Methods

    @OnEvent
    @Override
    public void onDataLoadInitializedEvent(final DataLoadInitializedEvent e) {
        // The @OnEvent handlers are delivered only while this activity is registered with the bus,
        // between onCreate and onDestroy.
        showDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onDataLoadFinishedEvent(final DataLoadFinishedEvent e) {
        hideDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onActiveOrderRetrievedEvent(final ActiveOrderRetrievedEvent e) {
        showOrderBanner();
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.addDunkinCard);
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected void onTopBarLeftClick() {
        finish();
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected int getBottomBarLeftImage() {
        // The menu icon is shown only outside checkout, which matches the guard in
        // onBottomBarLeftClicked.
        if (!fromCheckoutAdd) {
            return R.drawable.brown_lines;
        }
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return getString(R.string.next);
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        if (!fromCheckoutAdd) {
            showSettings(!isSettingsOpen());
        }
    }

    @Override
    protected void onBottomBarRightClicked() {
        if (fragment != null) {
            // The fragment runs the add flow and reports back through the AddCardCallback methods
            // below.
            fragment.startProcess();
        }
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @OnEvent
    @Override
    public void onMaintenanceModeEvent(final MaintenanceModeEvent e) {
        showMaintenanceModeDialog(e);
    }

    @OnEvent
    @Override
    public void onForcedUpgradeEvent(final ForcedUpgradeEvent e) {
        showForcedUpgradeDialog();
    }

    @OnEvent
    @Override
    public void onNewVersionAvailableEvent(final NewVersionAvailableEvent e) {
        showNewVersionAvailableDialog();
    }

    @OnEvent
    @Override
    public void onClearStatusPopupsEvent(final ClearStatusPopupsEvent e) {
        clearStatusPopups();
    }

    @Override
    protected void inflate(final ViewGroup parent) {
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_display_activity_layout, parent, true);
    }

    @OnEvent
    public void onUserDataRetrievedEvent(final UserDataRetrievedEvent e) {
        updateHamburgerMenu();
    }

    // AddCardCallback methods

    @Override
    public void setIsReady(boolean isActionReady) {
        // The fragment decides when the Next button may be pressed.
        setBottomCTAEnabled(isActionReady);
    }

    @Override
    public void finishedRegisterWithCard() {
        // Without a card nothing is sent back and the activity stays open.
        if (fragment != null && fragment.getCard() != null) {
            showInterstitial(fragment.getCard());
        }
    }

    @Override
    public void finishedPurchaseCard(UserCard card, boolean isCheckout) {
        // In checkout, finishReloadCard has already set the result and finished, so no
        // interstitial is shown.
        if (card != null && !isCheckout) {
            showCardAddedInterstitial(card);
        }

    }

    @Override
    public void showError(String title, String message) {
        showErrorBannerForApiMessage(title, message, getTopBarText());
    }

    @Override
    public void onAddValue(CardDesign cardDesign) {
        // The launch flags are forwarded so the add-value screen can follow the same path. Request
        // code 1 brings its result into onActivityResult's loyalty and finishReloadCard handling.
        Intent intent = new Intent(getApplicationContext(), HppAddValueActivity.class);
        intent.putExtra("cardDesign", cardDesign);
        intent.putExtra("type", 4);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("isEnroll", isEnroll);
        intent.putExtra("isCheckoutAdd", fromCheckoutAdd);
        intent.putExtra("isMap", isMap);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onSelectDesign(String prefix, String body) {
        // prefix and body are not used. Request code 0 results only reach the fragment, through
        // onActivityResult's forwarding.
        Intent intent = new Intent(getApplicationContext(), FragmentDisplayActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("isLogin", isLogin);
        startActivityForResult(intent, 0);
    }

    @Override
    public void setButtonText(String title) {
        // Lets the fragment set the label of the bottom-bar button.
        baseBinding.buttonText.setText(title);
    }

    @Override
    public void setHeaderText(String title) {
        baseBinding.headerText.setText(title);
    }
}
