/*
 * Shows the user's saved credit cards in a payment-methods fragment and lets the user refresh,
 * add, edit or delete them. Add and edit open PaymentCardDetailsActivity, and delete first opens a
 * confirmation modal. All three results come back through onActivityResult. When needed it reloads
 * cards from PaymentManager and pushes a fresh copy into the fragment through showCards.
 * markCardsChanged sets the cardsChanged flag, which is read on close so the caller gets RESULT_OK
 * only when it asked with the managePaymentKey extra. Bus events are forwarded to handlers
 * inherited from DunkinActivity, and the Google Pay readiness check reports back through
 * showGooglePay.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.PaymentMethodsFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import app.ErrorResponse;
import app.GooglePayListener;
import app.MParticleManager;
import com.squareup.otto.Subscribe;
import common.ActiveOrderRetrievedEvent;
import common.ApiException;
import common.ClearStatusPopupsEvent;
import common.CommonUtils;
import common.CreditCardsLoadedEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.EventBus;
import common.ForcedUpgradeEvent;
import common.GiftCardsLoadedEvent;
import common.GooglePayHelper;
import common.NewVersionAvailableEvent;
import common.OnTheGoEnabledEvent;
import common.PaymentMethodsListener;
import common.ResultCallback;
import common.SessionExpiredEvent;
import common.SessionExpiredException;
import common.TopBarTab;
import common.UserDataRetrievedEvent;
import common.MaintenanceModeEvent;
import o.PaymentMethodsBindingImpl;
import o.PaymentManager;
import o.ServiceCallback;

/**
 * Serves as the fragment's PaymentMethodsListener for add, edit and delete requests, and as the
 * GooglePayListener that receives the readiness result.
 */
public class PaymentDetailsActivity extends DunkinActivity implements PaymentMethodsListener, GooglePayListener {

    /**
     * Filled by the injector in onCreate, so it is null until then and must be set before
     * bus.register runs.
     */
    @Inject
    public EventBus bus;

    private PaymentMethodsFragment paymentMethodsFragment;

    /**
     * Binding for payment_detail, inflated straight into the container the base class supplies.
     */
    private PaymentMethodsBindingImpl paymentDetailView;

    private boolean isRefreshing = false;
    /**
     * Copy of the Android Pay setting taken in onCreate and reported by isAndroidPayEnabled; it
     * stays false when app settings were not loaded yet.
     */
    private boolean settingFlag = false;
    /**
     * Last loading value passed to showGooglePay, kept so the fragment is only told when the value
     * flips.
     */
    private boolean isBusy = false;
    /**
     * Read from the launching intent and forwarded unchanged to PaymentCardDetailsActivity for
     * both add and edit.
     */
    private boolean savePaymentMandatory = false;
    /**
     * When true the caller wants to hear about changes, so closing with cardsChanged set returns
     * RESULT_OK.
     */
    private boolean managePaymentKey = false;
    /**
     * Set by markCardsChanged after an add, edit or removal result, and never reset while the
     * activity lives.
     */
    private boolean cardsChanged = false;
    /**
     * Card picked in deleteCC, held while the confirmation modal is open and cleared once
     * removeCard starts; null means no deletion is pending.
     */
    private CreditCardPayment cardToDelete;
    /**
     * Counts the follow-up reloads after a removal, so the progress dialog is hidden by whichever
     * reload brings it back to zero.
     */
    private AtomicInteger pendingRequests = new AtomicInteger(0);

    @Override
    protected void inflate(ViewGroup viewContainer) {
        paymentDetailView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.payment_detail, viewContainer, true);
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.payment_details);
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected Drawable getTopBarRightImage() {
        return getResources().getDrawable(R.drawable.ic_close_large_gray, null);
    }

    @Override
    protected void onTopBarRightClick() {
        // Runs before finish so the result is in place when the caller receives it.
        setResultIfCardsChanged();
        finish();
    }

    @Override
    protected void onBottomBarRightClicked() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to come first, because bus is null until this call fills it.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events for the whole life of the activity.
        bus.register(this);

        // Both extras default to false when the launcher does not supply them.
        savePaymentMandatory = getIntent().getBooleanExtra("savePaymentMandatory", false);
        managePaymentKey = getIntent().getBooleanExtra("managePaymentKey", false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // PaymentManager's stale-cards flag and the screen title are passed to the fragment when
        // it is built.
        paymentMethodsFragment = PaymentMethodsFragment.makeInstance(this, true, PaymentManager.getInstance()
                .isCreditCardsStale(), getTopBarText());

        transaction.replace(R.id.paymentMethodsContainer, paymentMethodsFragment);
        // commitAllowingStateLoss lets the commit proceed even after state was saved, at the cost
        // of losing this transaction if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();

        // Without loaded app settings the readiness check is skipped and settingFlag keeps its
        // false default.
        if (DunkinSettingsManager.getInstance().getAppSettings() != null) {
            if (DunkinSettingsManager.getInstance().isAndroidPayEnabled()) {
                // The dialog opened here is closed in showGooglePay when the readiness check
                // answers.
                showProgressDialog(getTopBarText());
                GooglePayHelper.checkReadyToPay(this, this);
            }

            settingFlag = DunkinSettingsManager.getInstance().isAndroidPayEnabled();
        }

        // Pull-to-refresh reloads the cards; the swipe spinner is switched off at once because
        // refreshCreditCards shows its own progress dialog.
        baseBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                refreshCreditCards();
                baseBinding.refreshLayout.setRefreshing(false);
                isRefreshing = false;
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new fragment replaces the current one, so a reused activity rebuilds its list from the
        // current PaymentManager state.
        super.onNewIntent(intent);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        paymentMethodsFragment = PaymentMethodsFragment.makeInstance(this, true, PaymentManager.getInstance()
                .isCreditCardsStale(), getTopBarText());

        transaction.replace(R.id.paymentMethodsContainer, paymentMethodsFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The refresh gesture is enabled only while the screen is visible, between onStart and
        // onStop.
        baseBinding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        baseBinding.refreshLayout.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open settings panel; only a press with settings closed leaves,
        // after the result is set.
        if (isSettingsOpen()) {
            showSettings(false);
        } else {
            baseBinding.refreshLayout.setEnabled(false);
            setResultIfCardsChanged();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus drops this activity.
        bus.unregister(this);
        baseBinding.refreshLayout.setEnabled(false);
    }

    /**
     * Reloads cards from the server. On success it posts CreditCardsLoadedEvent for other
     * subscribers and redraws the list; on failure it picks a banner.
     */
    private void refreshCreditCards() {
        showProgressDialog(getTopBarText());

        PaymentManager.getInstance().retrieveCreditCards(new ResultCallback<Object>() {

            @Override
            public void complete(Object result) {
                bus.post(new CreditCardsLoadedEvent());
                showCards();
                hideProgressDialog();
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();

                // An expired session goes to the bus with no banner. An API error shows its own
                // message when that is non-empty and the generic text otherwise. Any other error
                // shows the generic text too.
                if (error instanceof SessionExpiredException) {
                    bus.post(new SessionExpiredEvent());
                } else if (error instanceof ApiException) {
                    ErrorResponse otloErrorResponse = ((ApiException) error).getErrorResponse();

                    if (otloErrorResponse.getMessage() != null && otloErrorResponse.getMessage().length() > 0) {
                        showErrorBannerForApiMessage(otloErrorResponse.getMessage(), otloErrorResponse.getCode(), getTopBarText());
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getTopBarText());
                    }
                } else {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getTopBarText());
                }
            }
        });
    }

    /**
     * Copies PaymentManager's cards into a new list so the fragment gets its own list; no cards
     * gives an empty list.
     */
    private void showCards() {
        List<CreditCardPayment> creditCardList = new ArrayList<>();
        for (CreditCardPayment creditCard : PaymentManager.getInstance().getCreditCards()) {
            creditCardList.add(creditCard);
        }
        paymentMethodsFragment.updateCardList(creditCardList);
    }

    /**
     * Marks the list as changed for setResultIfCardsChanged and redraws from PaymentManager's
     * current cards.
     */
    private void markCardsChanged() {
        this.cardsChanged = true;
        showCards();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is edit from editCC, 1 is add from addCC, and 2 is the delete
        // confirmation from deleteCC.
        if (requestCode == 0 || requestCode == 1) {
            // Result 66 reloads from the server before redrawing. A failed reload still redraws
            // from the cards already held and does not mark the list changed.
            if (resultCode == 66) {
                showProgressDialog(getTopBarText());
                PaymentManager.getInstance().retrieveCreditCards(new ResultCallback<Object>() {

                    @Override
                    public void complete(Object result) {
                        hideProgressDialog();
                        markCardsChanged();
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();
                        if (error instanceof SessionExpiredException) {
                            bus.post(new SessionExpiredEvent());
                        }
                        showCards();
                    }
                });
            } else if (resultCode == 68 ||
                    resultCode == 69) {
                    // Results 68 and 69 mark the list changed and redraw it without a reload.
                    markCardsChanged();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            //Removed card
            if (cardToDelete != null) {
                // Deletion runs only when the modal returned RESULT_OK and a card is still
                // pending; clearing it afterwards stops a repeated result from deleting twice.
                removeCard(cardToDelete);
                cardToDelete = null;
            }
        }
    }

    /**
     * Deletes the card on the server, then reloads both credit cards and gift cards and keeps the
     * progress dialog up until both reloads have answered.
     */
    private void removeCard(final CreditCardPayment card) {
        showProgressDialog(getTopBarText());

        HashMap<String, String> sessionHeaders = new HashMap<String, String>();
        String sessionId = DunkinApplication.getInstance().getSessionId();
        String userIp = CommonUtils.getIpAddress();

        // Headers are filled only when a session id exists, so userIp is sent only alongside it;
        // otherwise an empty map is set.
        if (sessionId != null) {
            sessionHeaders.put("sessionId", sessionId);
            sessionHeaders.put("userIp", userIp);
        }

        // The headers are set on the shared PaymentManager just before the removal call that uses
        // them.
        PaymentManager.getInstance().setHeaders(sessionHeaders);
        PaymentManager.getInstance().removeCreditCard(card, new ServiceCallback<Object>() {
            @Override
            public void complete(int code, Object object) {

                MParticleManager.getInstance(getApplicationContext()).logDeletePaymentConfirm(getTopBarText(), card.getCardType());

                // Resets the headers set before the removal call.
                PaymentManager.getInstance().setHeaders(null);
                // Counter trace: it goes from 0 to 1 here and from 1 to 2 before the gift-card
                // call; each reload callback decrements it, and the one that reaches 0 hides the
                // dialog.
                pendingRequests.getAndIncrement();

                // The removed card was the selected one, so clear the selection
                CreditCardPayment selectedCard = getSelectedCard();
                // Objects.equals compares the ids without throwing when either id is null.
                if (selectedCard != null && java.util.Objects.equals(card.getCreditCardId(), selectedCard.getCreditCardId())) {
                    // The cast picks the setHppRecentPayment overload that takes a card, which a
                    // bare null could not resolve.
                    DunkinSettingsManager.getInstance().setHppRecentPayment((CreditCardPayment) null);
                }

                PaymentManager.getInstance().retrieveCreditCards(new ResultCallback<Object>() {

                    @Override
                    public void complete(Object result) {
                        bus.post(new CreditCardsLoadedEvent());
                        markCardsChanged();
                        // Testing for at most zero rather than exactly zero also covers a counter
                        // that has gone below zero.
                        if (pendingRequests.decrementAndGet() <= 0) {
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void error(Throwable error) {
                        if (error instanceof SessionExpiredException) {
                            bus.post(new SessionExpiredEvent());
                        }
                        if (pendingRequests.decrementAndGet() <= 0) {
                            hideProgressDialog();
                        }
                        showCards();
                    }
                });
                pendingRequests.getAndIncrement();
                // Gift cards are reloaded too and announced with GiftCardsLoadedEvent; a failure
                // here only counts down and shows no banner.
                PaymentManager.getInstance().retrieveGiftCards(new ResultCallback<Object>() {
                    @Override
                    public void complete(Object cards) {
                        bus.post(new GiftCardsLoadedEvent());
                        if (pendingRequests.decrementAndGet() <= 0) {
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void error(Throwable error) {
                        if (pendingRequests.decrementAndGet() <= 0) {
                            hideProgressDialog();
                        }
                    }
                });
            }
            @Override
            public void error(Throwable error) {
                // The removal itself failed, so nothing is reloaded and the same banner choice as
                // in refreshCreditCards applies.
                hideProgressDialog();

                if (error instanceof SessionExpiredException) {
                    bus.post(new SessionExpiredEvent());
                } else if (error instanceof ApiException) {
                    ErrorResponse otloErrorResponse = ((ApiException) error).getErrorResponse();

                    if (otloErrorResponse.getMessage() != null && otloErrorResponse.getMessage().length() > 0) {
                        showErrorBannerForApiMessage(otloErrorResponse.getMessage(), otloErrorResponse.getCode(), getTopBarText());
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getTopBarText());
                    }
                } else {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getTopBarText());
                }
            }
        });
    }


    @Override
    @Subscribe
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent cachedDataState) {
        this.handleDataLoadInitialized();
    }

    @Override
    @Subscribe
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent finished) {
        this.handleDataLoadFinished();
    }

    @Override
    @Subscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent activeOrder) {
        this.handleActiveOrderRetrieved();
    }

    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent viewState) {
        this.updateHamburgerMenu();
    }

    @Override
    public void addCC() {
        // Type 1 with request code 1 is the add-card flow. SINGLE_TOP with REORDER_TO_FRONT brings
        // an existing details screen forward instead of stacking another.
        Intent addCardIntent = new Intent(this, PaymentCardDetailsActivity.class);
        addCardIntent.putExtra("type", 1);
        addCardIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        addCardIntent.putExtra("savePaymentMandatory", savePaymentMandatory);
        startActivityForResult(addCardIntent, 1);
    }

    @Override
    public void editCC(CreditCardPayment card) {
        // Type 0 with the card id and request code 0 is the edit flow for an existing card.
        Intent editCardIntent = new Intent(this, PaymentCardDetailsActivity.class);
        editCardIntent.putExtra("id", card.getCreditCardId());
        editCardIntent.putExtra("type", 0);
        editCardIntent.putExtra("savePaymentMandatory", savePaymentMandatory);
        startActivityForResult(editCardIntent, 0);
    }

    @Override
    public void deleteCC(CreditCardPayment card) {
        // Stored before the modal opens because the modal result carries no card; onActivityResult
        // reads it back for request code 2.
        this.cardToDelete = card;
        // ModalActivity gets screen type 17 and a bundle with a title, a message and two button
        // labels. The top label declines and the bottom label confirms the delete.
        Intent intent = new Intent(this, ModalActivity.class);
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("title", getString(R.string.delete));
        args.putString("message", getString(R.string.areYouSureYouWantToDelete));
        args.putString("topButtonText", getString(R.string.noDontDelete));
        args.putString("bottomButtonText", getString(R.string.yesDelete));
        intent.putExtra("type", 17);
        intent.putExtra("args", args);
        startActivityForResult(intent, 2);
    }

    @Override
    public boolean isAndroidPayEnabled() {
        return settingFlag;
    }

    @Override
    public boolean isGooglePayAvailable() {
        // Reports the last loading value passed to showGooglePay.
        return isBusy;
    }

    public CreditCardPayment getSelectedCard() {
        app.PaymentMethod recent = DunkinSettingsManager.getInstance().getHppRecentPayment();
        // Null when no recent payment is stored or the stored one holds no card.
        return recent != null ? recent.getCreditCardPayment() : null;
    }

    private void setResultIfCardsChanged() {
        // Both conditions must hold; otherwise no result is set and the caller receives the
        // default RESULT_CANCELED.
        if (managePaymentKey && cardsChanged) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    @Subscribe
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @Override
    @Subscribe
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenance) {
        handleMaintenanceMode();
    }

    @Override
    @Subscribe
    public void onForcedUpgradeEvent(ForcedUpgradeEvent forcedUpgrade) {
        this.handleForcedUpgrade();
    }

    @Override
    @Subscribe
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent newVersion) {
        this.handleNewVersionAvailable();
    }

    @Override
    @Subscribe
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent banner) {
        this.handleClearStatusPopups();
    }

    @Override
    public void editPaymentList(List<CreditCardPayment> cards) {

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
    public void showGooglePay(boolean loading) {
        hideProgressDialog();
        // XOR is true only when the new value differs from the old one. With isBusy false and
        // loading true it is true, so the fragment is told; a second true gives false and no call.
        boolean isDiff = this.isBusy ^ loading;
        this.isBusy = loading;
        if (isDiff)
            paymentMethodsFragment.enableAndroidPay(this.isBusy);
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    /**
     * The bottom bar is hidden, so the bottom-bar texts, images and click callbacks below are
     * empty or zero to match.
     */
    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    public void onShown() {

    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected void onBottomBarLeftClicked() {

    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }
}
