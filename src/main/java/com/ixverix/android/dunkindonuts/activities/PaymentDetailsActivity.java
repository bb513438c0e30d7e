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

import o.ActionMenuItemView;
import o.AppCompatSpinner$SavedState;
import o.AppCompatTextHelper$1;
import o.DropDownListView;
import o.State$1;
import o.fitSystemWindows;
import o.getAnchorView;
import o.getDividerWidth;
import o.getPromptPosition;
import o.getSelectedItem;
import o.getSubDecor;
import o.getTabContainer;
import o.guideline;
import o.initTitle;
import o.isOverflowReserved;
import common.OnTheGoEnabledEvent;
import o.onSetTextAppearance;
import o.positionChild;
import o.postShowOverflowMenu;
import o.removeActionBarHideOffset;
import o.setOnFitSystemWindowsListener;
import o.setPrimaryBackground;
import common.MaintenanceModeEvent;
import o.setTickMarkTintList;
import o.setupAnimatorToVisibility;
import o.withFinalVisibility;

/**
 * Lists saved cards in a PaymentMethodsFragment. Adding and editing go through
 * PaymentCardDetailsActivity, and deleting goes through a ModalActivity confirmation. The caller
 * gets RESULT_OK only when it asked for it with managePaymentKey and at least one card changed.
 */
public class PaymentDetailsActivity extends DunkinActivity implements AppCompatSpinner$SavedState, setTickMarkTintList {

    @Inject
    public guideline bus;

    private PaymentMethodsFragment paymentMethodsFragment;

    private ActionMenuItemView paymentDetailView;

    private boolean isRefreshing = false;
    private boolean settingFlag = false;
    private boolean isBusy = false;
    private boolean savePaymentMandatory = false;
    private boolean managePaymentKey = false;
    /**
     * Set only through markCardsChanged and never cleared, so one change is enough for the result
     * to be OK.
     */
    private boolean cardsChanged = false;
    /**
     * Holds the card between opening the delete confirmation and receiving its result; null when
     * no delete is pending.
     */
    private CreditCardPayment cardToDelete;
    /**
     * Counts the card and gift card reloads still running after a removal. The loading state is
     * ended only when the last one finishes. For example, 2 in flight, the first done leaves 1
     * (still loading), and the second done leaves 0 (ended).
     */
    private AtomicInteger pendingRequests = new AtomicInteger(0);

    @Override
    protected void cancel(ViewGroup viewContainer) {
        paymentDetailView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.payment_detail, viewContainer, true);
    }

    @Override
    protected String cancelAll() {
        return getString(R.string.payment_details);
    }

    @Override
    protected int asBinder() {
        return R.drawable.header_background;
    }

    @Override
    protected Drawable getDefaultImpl() {
        return getResources().getDrawable(R.drawable.ic_close_large_gray, null);
    }

    @Override
    protected void setDefaultImpl() {
        // setResult has to come before finish, or the caller never receives it.
        setResultIfCardsChanged();
        finish();
    }

    @Override
    protected void RemoteActionCompatParcelizer() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DunkinApplication.asInterface().INotificationSideChannel$Stub$Proxy().onTransact(this);
        // Registered here and unregistered in onDestroy, so the @State$1 handlers below receive
        // events for the whole life of the activity.
        bus.onTransact(this);

        // Both extras default to false when absent. onNewIntent does not read them again, so they
        // keep the values of the first launch.
        savePaymentMandatory = getIntent().getBooleanExtra("savePaymentMandatory", false);
        managePaymentKey = getIntent().getBooleanExtra("managePaymentKey", false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        paymentMethodsFragment = PaymentMethodsFragment.asInterface(this, true, onSetTextAppearance.onTransact()
                .isCreditCardsStale(), cancelAll());

        // replace rather than add, so that running this again from onNewIntent leaves a single
        // fragment in the container.
        transaction.replace(R.id.paymentMethodsContainer, paymentMethodsFragment);
        // Allows the commit even after the state has been saved. The new fragment can then be lost
        // if the activity is restored.
        transaction.commitAllowingStateLoss();

        // If app settings are not loaded yet, this block is skipped and settingFlag stays false.
        if (DunkinSettingsManager.INotificationSideChannel().getAppSettings() != null) {
            if (DunkinSettingsManager.INotificationSideChannel().ComponentActivity$3()) {
                onTransact(cancelAll());
                DropDownListView.asInterface(this, this);
            }

            settingFlag = DunkinSettingsManager.INotificationSideChannel().ImmLeaksCleaner();
        }

        cancelAll_3.MediaSessionCompat$Token.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                refreshCreditCards();
                // The swipe indicator is cleared as soon as refreshCreditCards returns, without
                // waiting for its callback. isRefreshing is true only while the request is being
                // started.
                cancelAll_3.MediaSessionCompat$Token.setRefreshing(false);
                isRefreshing = false;
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Rebuilds the fragment with the current stale flag each time the activity is brought back
        // with a new intent.
        super.onNewIntent(intent);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        paymentMethodsFragment = PaymentMethodsFragment.asInterface(this, true, onSetTextAppearance.onTransact()
                .isCreditCardsStale(), cancelAll());

        transaction.replace(R.id.paymentMethodsContainer, paymentMethodsFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The swipe gesture is enabled only while the activity is started. It is also turned off
        // on back and on destroy.
        cancelAll_3.MediaSessionCompat$Token.setEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelAll_3.MediaSessionCompat$Token.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // While onStateChanged() is true, back stays on this screen. Otherwise the result is set
        // before super finishes the activity.
        if (onStateChanged()) {
            INotificationSideChannel$Default(false);
        } else {
            cancelAll_3.MediaSessionCompat$Token.setEnabled(false);
            setResultIfCardsChanged();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.cancel(this);
        cancelAll_3.MediaSessionCompat$Token.setEnabled(false);
    }

    /**
     * Reloads the cards without marking them changed, so a plain refresh never turns the result
     * into OK.
     */
    private void refreshCreditCards() {
        onTransact(cancelAll());

        onSetTextAppearance.onTransact().retrieveCreditCards(new getDividerWidth() {

            @Override
            public void complete(Object result) {
                bus.asInterface(new setupAnimatorToVisibility());
                showCards();
                MediaBrowserCompat$CustomActionResultReceiver();
            }

            @Override
            public void error(Throwable error) {
                MediaBrowserCompat$CustomActionResultReceiver();

                if (error instanceof getAnchorView) {
                    bus.asInterface(new removeActionBarHideOffset());
                } else if (error instanceof getPromptPosition) {
                    getSelectedItem otloErrorResponse = ((getPromptPosition) error).asBinder();

                    // A null or empty server message falls back to the generic error text.
                    if (otloErrorResponse.cancel() != null && otloErrorResponse.cancel().length() > 0) {
                        onTransact(otloErrorResponse.cancel(), otloErrorResponse.asBinder(), cancelAll());
                    } else {
                        onTransact(getString(R.string.errorGeneric), cancelAll());
                    }
                } else {
                    onTransact(getString(R.string.errorGeneric), cancelAll());
                }
            }
        });
    }

    private void showCards() {
        // Copies into a new list, so the fragment is handed a list separate from the collection
        // getCreditCards returns.
        List<CreditCardPayment> creditCardList = new ArrayList<>();
        for (CreditCardPayment creditCard : onSetTextAppearance.onTransact().getCreditCards()) {
            creditCardList.add(creditCard);
        }
        paymentMethodsFragment.INotificationSideChannel(creditCardList);
    }

    private void markCardsChanged() {
        this.cardsChanged = true;
        showCards();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 0 and 1 come from editing and adding a card, and 2 comes from the delete
        // confirmation. Other codes are ignored.
        if (requestCode == 0 || requestCode == 1) {
            // Result 66 reloads the cards before marking them changed. If that reload fails, the
            // cached list is redrawn and cards are not marked changed. Results 68 and 69 mark them
            // changed without a reload.
            if (resultCode == 66) {
                onTransact(cancelAll());
                onSetTextAppearance.onTransact().retrieveCreditCards(new getDividerWidth() {

                    @Override
                    public void complete(Object result) {
                        MediaBrowserCompat$CustomActionResultReceiver();
                        markCardsChanged();
                    }

                    @Override
                    public void error(Throwable error) {
                        MediaBrowserCompat$CustomActionResultReceiver();
                        if (error instanceof getAnchorView) {
                            bus.asInterface(new removeActionBarHideOffset());
                        }
                        showCards();
                    }
                });
            } else if (resultCode == 68 ||
                    resultCode == 69) {
                    markCardsChanged();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            //Removed card
            if (cardToDelete != null) {
                removeCard(cardToDelete);
                // Cleared so that a repeated result cannot remove the same card twice.
                cardToDelete = null;
            }
        }
    }

    private void removeCard(final CreditCardPayment card) {
        onTransact(cancelAll());

        Map<String, String> sessionHeaders = new HashMap<String, String>();
        String sessionId = DunkinApplication.asInterface().onConnected();
        String userIp = setOnFitSystemWindowsListener.asInterface();

        // Without a session id the headers map stays empty, and userIp is not sent either.
        if (sessionId != null) {
            sessionHeaders.put("sessionId", sessionId);
            sessionHeaders.put("userIp", userIp);
        }

        onSetTextAppearance.onTransact().setHeaders(sessionHeaders);
        onSetTextAppearance.onTransact().removeCreditCard(card, new getDividerWidth() {
            @Override
            public void complete(Object object) {

                AppCompatTextHelper$1.asBinder(getApplicationContext()).INotificationSideChannel(cancelAll(), card.INotificationSideChannel());

                // Headers are reset only after a successful removal.
                onSetTextAppearance.onTransact().setHeaders(null);
                // Incremented before each reload starts, once for cards here and once for gift
                // cards below. The first reload to finish therefore cannot end the loading state
                // alone.
                pendingRequests.getAndIncrement();

                // The removed card was the selected one, so clear the selection
                CreditCardPayment selectedCard = viewModels();
                if (selectedCard != null && setOnFitSystemWindowsListener.INotificationSideChannel(card, selectedCard)) {
                    DunkinSettingsManager.INotificationSideChannel().onTransact((CreditCardPayment) null);
                }

                onSetTextAppearance.onTransact().retrieveCreditCards(new getDividerWidth() {

                    @Override
                    public void complete(Object result) {
                        bus.asInterface(new setupAnimatorToVisibility());
                        markCardsChanged();
                        // Compared with <= 0 rather than == 0, so a count that drops below zero
                        // still ends the loading state.
                        if (pendingRequests.decrementAndGet() <= 0) {
                            MediaBrowserCompat$CustomActionResultReceiver();
                        }
                    }

                    @Override
                    public void error(Throwable error) {
                        if (error instanceof getAnchorView) {
                            bus.asInterface(new removeActionBarHideOffset());
                        }
                        if (pendingRequests.decrementAndGet() <= 0) {
                            MediaBrowserCompat$CustomActionResultReceiver();
                        }
                        showCards();
                    }
                });
                pendingRequests.getAndIncrement();
                onSetTextAppearance.onTransact().retrieveGiftCards(new getDividerWidth() {
                    @Override
                    public void complete(Object cards) {
                        bus.asInterface(new setPrimaryBackground());
                        if (pendingRequests.decrementAndGet() <= 0) {
                            MediaBrowserCompat$CustomActionResultReceiver();
                        }
                    }

                    @Override
                    public void error(Throwable error) {
                        if (pendingRequests.decrementAndGet() <= 0) {
                            MediaBrowserCompat$CustomActionResultReceiver();
                        }
                    }
                });
            }
            @Override
            public void error(Throwable error) {
                MediaBrowserCompat$CustomActionResultReceiver();

                if (error instanceof getAnchorView) {
                    bus.asInterface(new removeActionBarHideOffset());
                } else if (error instanceof getPromptPosition) {
                    getSelectedItem otloErrorResponse = ((getPromptPosition) error).asBinder();

                    if (otloErrorResponse.cancel() != null && otloErrorResponse.cancel().length() > 0) {
                        onTransact(otloErrorResponse.cancel(), otloErrorResponse.asBinder(), cancelAll());
                    } else {
                        onTransact(getString(R.string.errorGeneric), cancelAll());
                    }
                } else {
                    onTransact(getString(R.string.errorGeneric), cancelAll());
                }
            }
        });
    }


    @Override
    @State$1
    public void onDataLoadInitializedEvent(withFinalVisibility cachedDataState) {
        this.RatingCompat();
    }

    @Override
    @State$1
    public void onDataLoadFinishedEvent(positionChild finished) {
        this.MediaBrowserCompat$SearchResultReceiver();
    }

    @Override
    @State$1
    public void onActiveOrderRetrievedEvent(isOverflowReserved activeOrder) {
        this.ResultReceiver();
    }

    @State$1
    public void onUserDataRetrievedEvent(fitSystemWindows viewState) {
        this.handleOnBackPressed();
    }

    @Override
    public void MediaSessionCompat$QueueItem() {
        Intent addCardIntent = new Intent(this, PaymentCardDetailsActivity.class);
        addCardIntent.putExtra("type", 1);
        // REORDER_TO_FRONT brings an existing PaymentCardDetailsActivity forward instead of
        // stacking a new one.
        addCardIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        addCardIntent.putExtra("savePaymentMandatory", savePaymentMandatory);
        // Request code 1 marks an add; its result is handled in onActivityResult.
        startActivityForResult(addCardIntent, 1);
    }

    @Override
    public void INotificationSideChannel(CreditCardPayment card) {
        Intent editCardIntent = new Intent(this, PaymentCardDetailsActivity.class);
        editCardIntent.putExtra("id", card.asInterface());
        editCardIntent.putExtra("type", 0);
        editCardIntent.putExtra("savePaymentMandatory", savePaymentMandatory);
        // Request code 0 marks an edit of the card with this id.
        startActivityForResult(editCardIntent, 0);
    }

    @Override
    public void asInterface(CreditCardPayment card) {
        // Remembered here because the confirmation returns only a result code. RESULT_OK for
        // request 2 then triggers removeCard.
        this.cardToDelete = card;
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
    public boolean viewModels$default() {
        return settingFlag;
    }

    @Override
    public boolean PlaybackStateCompat$CustomAction() {
        return isBusy;
    }

    @Override
    public CreditCardPayment viewModels() {
        // May return null when no card is selected; removeCard checks for this.
        return DunkinSettingsManager.INotificationSideChannel().getLastCustomNonConfigurationInstance();
    }

    private void setResultIfCardsChanged() {
        // Unless launched with managePaymentKey, no result is set, and the caller receives the
        // default RESULT_CANCELED.
        if (managePaymentKey && cardsChanged) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    @State$1
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @Override
    @State$1
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenance) {
        handleMaintenanceMode();
    }

    @Override
    @State$1
    public void onForcedUpgradeEvent(getTabContainer forcedUpgrade) {
        this.MediaDescriptionCompat();
    }

    @Override
    @State$1
    public void onNewVersionAvailableEvent(initTitle newVersion) {
        this.onEvent();
    }

    @Override
    public void onClearStatusPopupsEvent(postShowOverflowMenu banner) {
        this.onConnected();
    }

    @Override
    public void INotificationSideChannel(List<CreditCardPayment> cards) {

    }

    @Override
    protected String INotificationSideChannel$Default() {
        return null;
    }

    @Override
    protected List<getSubDecor> INotificationSideChannel$Stub() {
        return null;
    }

    @Override
    public void a_(boolean loading) {
        MediaBrowserCompat$CustomActionResultReceiver();
        // XOR is true only when the busy state actually flips. For example, true then true gives
        // false, and the fragment is not told again.
        boolean isDiff = this.isBusy ^ loading;
        this.isBusy = loading;
        if (isDiff)
            paymentMethodsFragment.INotificationSideChannel(this.isBusy);
    }

    @Override
    protected int cancel() {
        return 0;
    }

    @Override
    protected boolean read() {
        return false;
    }

    @Override
    protected boolean getInterfaceDescriptor() {
        return true;
    }

    @Override
    public void addCallback() {

    }

    @Override
    protected String asInterface() {
        return null;
    }

    @Override
    public void hasEnabledCallbacks() {

    }

    @Override
    protected boolean onTransact() {
        return false;
    }

    @Override
    public void OnBackPressedDispatcher() {

    }
}
