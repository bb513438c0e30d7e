/*
 * Runs the card screen: it shows either a pager of the user's gift cards (tab 0) or a
 * card-management list (tab 1) in one fragment container, and redeems eGift codes that arrive as
 * links. Both onCreate and onNewIntent follow the same path: check or start a gift redemption,
 * read the "cardId" and "tab" extras, show that tab, reload cards, then show any drop-down message
 * from the intent. The selectedCardId field is shared state: the intent, activity results and a
 * redemption each write it, and the card pager is built from it and message actions look cards up
 * by it. Results from child screens come back through onActivityResult keyed by request codes 0,
 * 1, 3 and 4, which this class assigns when it starts those screens.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.dunkindonuts.fragments.CardPagerFragment;
import com.ixverix.android.dunkindonuts.fragments.ManageCardsFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftPurse;
import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import common.AnalyticsTracker;
import common.ApiClient;
import common.ApiException;
import core.ActivityContract;
import common.AuthenticationRequiredEvent;
import common.CardMenuCallback;
import common.CardsChangedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DeepLink;
import common.DrawerItem;
import common.DropDownMessageListener;
import common.TopBarTab;
import app.ErrorResponse;
import common.ForcedUpgradeEvent;
import common.GiftCardManager;
import common.MaintenanceModeEvent;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import common.OnTheGoEnabledEvent;
import common.ResultCallback;
import o.SessionManager;
import o.TabFragment;
import common.UserDataRetrievedEvent;
import o.ShortNameEventBus;
import o.BusEventReceiver;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.DataBindingUtil;

/**
 * Also acts as the callback target for the card fragments (onCardSelected, openMergeBalance) and
 * receives bus events through the methods marked BusEventReceiver.
 */
@Instrumented
public class MyCardsActivity extends DunkinActivity implements ActivityContract {
    /**
     * Injected in onCreate; it is null before the inject call, so nothing may touch it earlier in
     * the lifecycle.
     */
    @Inject
    public ShortNameEventBus bus;

    /**
     * Card to focus in the pager and to look up for message actions; null means no card is chosen,
     * and CardPagerFragment.newInstance receives it as is.
     */
    private String selectedCardId;
    /**
     * Code from the last gift link, kept so the registration screen can still get it after the
     * sign-in prompt returns with request code 0.
     */
    private String pendingGiftCode;

    /**
     * The order of steps matters here: the session user is restored first, injection must come
     * before the bus is used, and the gift link is checked before the tab and card list are set
     * up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        User activeUser = SessionManager.getInstance().getUser();
        User backupUser = DunkinSettingsManager.getInstance().getUserData();
        // Only restores when the session has no user but the settings copy does; the token and
        // cache are cleared first so no state from the old session is kept with the restored user.
        if (backupUser != null && activeUser == null) {
            // If the session manager user was wiped but the cached user was not, restore it.
            ApiClient.getInstance().clearToken();
            ApiClient.getInstance().clearCache();
            SessionManager.getInstance().setUser(backupUser);
        }

        // Runs after the restore, so the session already holds the restored user when the base
        // setup starts.
        super.onCreate(savedInstanceState);

        // Fills the bus field; the bus call on the next line would fail on a null field without
        // it.
        DunkinApplication.getInstance().getAppComponent().inject(this);
        bus.ˏ(this);

        // Its result is ignored here, unlike onNewIntent: the tab and card setup below still run
        // even when a login prompt or redemption has started.
        handleGiftLink(getIntent());

        selectedCardId = getIntent().getStringExtra("cardId");
        // With no "tab" extra this shows tab 0, the card pager, built from the card id read just
        // above.
        selectTab(getIntent().getIntExtra("tab", 0));
        refreshCards();

        // Comes last so the message can find its card among the cards known at this point through
        // selectedCardId.
        handleMessageIntent(getIntent());
    }

    /**
     * The tab index is inferred from the fragment now in the container: a ManageCardsFragment
     * means 1, anything else, including an empty container, means 0.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this screen marks the tab whose fragment is displayed.
        setTabSelected(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ManageCardsFragment ? 1 : 0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Shown on each start; hiding it is left to other code paths.
        showProgress();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A true result means a login screen or a redemption now owns the flow, so the new intent
        // is neither stored nor used to change the tab.
        if (handleGiftLink(intent)) {
            return;
        }

        // Stored so that later getIntent calls, such as the retry after login with request code 1,
        // see this intent and not the old one.
        setIntent(intent);

        selectedCardId = intent.getStringExtra("cardId");

        selectTab(intent.getIntExtra("tab", 0));
        refreshCards();

        handleMessageIntent(intent);
    }

    /**
     * Two optional bundles are read: "dropDownMsg" is always shown with no actions and hides on
     * its own, while "messageData" is tied to the card matching selectedCardId.
     */
    private void handleMessageIntent(Intent intent) {
        if (intent.getBundleExtra("dropDownMsg") != null) {
            showMessage(intent.getBundleExtra("dropDownMsg"), null, true);
        }

        if (intent.getBundleExtra("messageData") != null) {
            List<GiftCard> cards = GiftCardManager.getInstance().getCards();
            GiftCard card = null;
            // The loop has no break, so if several cards share the id the last one wins; no match
            // leaves card null and the message gets no actions.
            for (GiftCard c : cards) {
                if (c != null && c.getId() != null && c.getId().equals(selectedCardId)) {
                    card = c;
                }
            }
            // The message hides on its own only when it has no "button1" key, so messages with a
            // first button stay until the user acts.
            showMessage(intent.getBundleExtra("messageData"), card != null ? new GiftCardActions(card) : null,
                    !intent.getBundleExtra("messageData").containsKey("button1"));
        }
    }

    /**
     * First passes the result to card fragments, then handles codes this activity assigned itself:
     * 0 sign-in prompt, 1 login, 3 add value, 4 auto reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof CardPagerFragment) {
                // A pager that already received this result only has its flag cleared, so the same
                // result is not delivered to it twice.
                if (!((CardPagerFragment) f).getResultReceived()) {
                    // Keep only the lower 16 bits of the request code for fragment results
                    f.onActivityResult(requestCode & 0xFFFF, resultCode, data);
                } else {
                    ((CardPagerFragment) f).clearResultReceived();
                }
                // Any returned data updates the chosen card and may carry a message, even when the
                // pager did not take the result.
                if (data != null) {
                    selectedCardId = data.getStringExtra("cardId");
                    handleMessageIntent(data);
                }
            } else if (f instanceof ManageCardsFragment) {
                // The request code is masked to its lower 16 bits; for example 0x10000 masks to 0
                // and counts as this case, as does 0 itself.
                if ((requestCode & 0xFFFF) == 0 && resultCode == RESULT_OK && data != null) {
                    selectedCardId = data.getStringExtra("cardId");
                    selectTab(data.getIntExtra("tab", 0));
                    handleMessageIntent(data);
                }
            }
        }

        // These checks use the unmasked code, so a code like 0x10000 is handled by the fragment
        // branch above but not here.
        if (requestCode == 0) {
            // Result 258 from the sign-in prompt opens registration with the pending gift code, so
            // the card can be registered after sign-up.
            if (resultCode == 258) {
                Intent intent = new Intent(this, RegistrationActivity.class);
                intent.putExtra("eGiftData", pendingGiftCode);
                intent.putExtra("isRegisterCard", true);
                startActivity(intent);
            }
        } else if (requestCode == 1) {
            // Cancelling the login closes the screen, since cards need a user here; any other
            // result retries the gift link on the stored intent.
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else {
                handleGiftLink(getIntent());
            }
        } else if (requestCode == 3) {
            // Add value reports back with a bundle under "addValueResultArgs", shown as a
            // drop-down that hides on its own.
            if (resultCode == RESULT_OK && data != null && data.getBundleExtra("addValueResultArgs") != null) {
                showMessage(data.getBundleExtra("addValueResultArgs"), null, true);
            }
        } else if (requestCode == 4) {
            // Auto reload works the same way through "autoReloadArgs".
            if (resultCode == RESULT_OK && data != null && data.getBundleExtra("autoReloadArgs") != null) {
                showMessage(data.getBundleExtra("autoReloadArgs"), null, true);
            }
        }
    }

    /**
     * With no user it only tracks a non-member; with cards already present but not marked loaded
     * it only shows progress and tracks the state; in every other case it fetches cards from the
     * server.
     */
    private void refreshCards() {
        if (SessionManager.getInstance().getUser() != null) {
            // This branch runs only when the list is non-null and has at least one card, which
            // decides which account state the check below can report.
            if (GiftCardManager.getInstance().getCards() != null && GiftCardManager.getInstance().getCards().size() > 0 &&
                    !GiftCardManager.getInstance().isLoaded()) {
                showProgress();
                List<GiftCard> cardList = GiftCardManager.getInstance().getCards();
                if (cardList == null || cardList.isEmpty()) {
                    AnalyticsTracker.from(this).trackAccountState(AnalyticsTracker.AccountState.MEMBERNOCARD);
                } else {
                    AnalyticsTracker.from(this).trackAccountState(AnalyticsTracker.AccountState.MEMBER);
                }
            } else {
                // Covers a null or empty card list and the case where cards are already marked
                // loaded, so a loaded list is fetched again.
                showLoading();
                GiftCardManager.getInstance().fetchGiftCards(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        hideLoading();

                        // Cache any cards received
                        List<GiftCard> cardList = GiftCardManager.getInstance().getCards();
                        // The fetched list is saved in settings so the error path below can fall
                        // back to it.
                        DunkinSettingsManager.getInstance().setUserCards(cardList);

                        // The event lets listeners such as the card fragments redraw with the new
                        // list.
                        bus.ˊ(new CardsChangedEvent());
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideLoading();
                        // A NetworkException is treated as a lost session and raises an
                        // authentication event instead of falling back to cached cards.
                        if (error instanceof NetworkException) {
                            bus.ˊ(new AuthenticationRequiredEvent());
                        } else { // Any other error, display cached cards.
                            GiftCardManager.getInstance().setGiftCards(DunkinSettingsManager.getInstance().getUserCards());
                        }
                    }
                });
            }
        } else {
            // Reached only without a session user, so the screen then has no cards to load.
            AnalyticsTracker.from(this).trackAccountState(AnalyticsTracker.AccountState.NONMEMBER);
        }
    }

    /**
     * Returns true when it has started a login screen or an eGift redemption, and false when there
     * is nothing to redeem or only the sign-in note was shown.
     */
    private boolean handleGiftLink(Intent intent) {
        // Read before the checks so error paths can return to the tab the intent asked for.
        int tabIndex = intent.getIntExtra("tab", 0);

        // A login is asked for only when there is no user and guest checkout is off; the result
        // comes back as request code 1.
        if (shouldShowLogin()) {
            Intent toLogin = new Intent(getApplicationContext(), InfoActivity.class);
            toLogin.putExtra("isLogin", true);
            toLogin.putExtra("isFromCards", true);
            startActivityForResult(toLogin, 1);

            return true;
        }

        if (intent != null) {
            Uri data = intent.getData();
            DeepLink pendingLink = DunkinApplication.getInstance().getDeepLink();
            // Only a pending link of the redeem-eGift type counts; any other link type leaves this
            // null and is not used.
            String link = pendingLink != null && pendingLink.getLinkType() == DeepLink.LinkType.LINK_REDEEM_EGIFT
                    ? pendingLink.getLinkValue() : null;
            // Precedence groups this as (a path starting with /dd_gift/ or /ddgift/) OR a pending
            // link, so a pending link alone is enough even when the intent has no data.
            if (data != null && data.getPath() != null && !data.getPath().isEmpty()
                    && (data.getPath().startsWith("/dd_gift/") || data.getPath().startsWith("/ddgift/"))
                    || link != null) {
                // Reset the pending link in the application
                DunkinApplication.getInstance().setDeepLink(new DeepLink(DeepLink.LinkType.LINK_NONE));

                // The pending link wins over the URI; from the path /dd_gift/ABC123 the last
                // segment gives the code ABC123.
                if (link == null) {
                    pendingGiftCode = data.getLastPathSegment();
                } else {
                    pendingGiftCode = link;
                }

                boolean isLoggedIn = SessionManager.getInstance().getUser() != null;
                // Without a user the code stays in pendingGiftCode, and a 258 result from this
                // note, with request code 0, leads to registration.
                if (!isLoggedIn) {
                    // Not logged in: show the redeem note instead of redeeming.
                    Intent toModal = new Intent(this, ModalActivity.class);
                    Bundle args = new Bundle();
                    args.putInt("icon", R.drawable.register_dd_card);
                    args.putString("title", getString(R.string.yay));
                    args.putString("message", getString(R.string.redeemNote));
                    args.putString("button2", getString(R.string.okGotIt));

                    toModal.putExtra("type", 4);
                    toModal.putExtra("args", args);

                    startActivityForResult(toModal, 0);
                    AnalyticsTracker.from(this).trackRedeemPrompt();
                    return false;
                }

                // A path such as /dd_gift/ whose last segment is null or empty has nothing to
                // redeem, so it reports not handled.
                if (pendingGiftCode == null || pendingGiftCode.isEmpty()) {
                    return false; // Nothing to redeem here!
                }

                // Every path through the callbacks below ends in hideLoading, except a success
                // with a null result.
                showLoading();

                // On success the reply is parsed as a purse, cards are fetched again, and the new
                // card becomes the selected one shown in the pager.
                GiftCardManager.getInstance().redeemEGift(pendingGiftCode, new ResultCallback() {
                    @Override public void onSuccess(Object resultObject) {
                        if (resultObject != null) {
                            final EGiftPurse purse;
                            try {
                                // The result is turned into a string before parsing; a parse
                                // failure goes to the IOException handler below, which returns to
                                // the requested tab.
                                purse = LoganSquare.parse(String.valueOf(resultObject), EGiftPurse.class);

                                GiftCardManager.getInstance().fetchGiftCards(new ResultCallback() {
                                    @Override
                                    public void onSuccess(Object resultObject) {
                                        List<GiftCard> cardList = GiftCardManager.getInstance().getCards();
                                        // The new list is cached in settings like a normal refresh
                                        // so later failures can fall back to it.
                                        DunkinSettingsManager.getInstance().setUserCards(cardList);
                                        // Set before selectTab(0) so the pager is built around the
                                        // redeemed card.
                                        selectedCardId = purse.getGiftCard().getId();
                                        selectTab(0);

                                        hideLoading();

                                        Bundle args = new Bundle();
                                        args.putString("title", getString(R.string.success));
                                        // Locale.US fixes dollar formatting whatever the device
                                        // locale; an amount of 25 formats as $25.00.
                                        String amountString = NumberFormat.getCurrencyInstance(Locale.US)
                                                .format(purse.getAmount());
                                        args.putString("message", String.format(getString(R.string.yourNewCard), amountString));
                                        args.putString("button1", getString(R.string.autoReloadCaps));
                                        args.putString("button2", getString(R.string.addValue));
                                        // The message stays until dismissed (autoHide false); its
                                        // actions look the card up again by selectedCardId and do
                                        // nothing if it is gone.
                                        showMessage(args, new CardMenuCallback() {
                                            @Override
                                            public void onAutoReloadSelected() {
                                                Intent autoReload = new Intent(MyCardsActivity.this, AutoReloadActivity.class);
                                                GiftCard card = (GiftCard) GiftCardManager.getInstance().findCard(selectedCardId);
                                                if (card != null) {
                                                    autoReload.putExtra("card", card.toJson().toString());
                                                    // Request code 4 sends the auto reload result back
                                                    // to onActivityResult, where its message bundle is
                                                    // shown.
                                                    startActivityForResult(autoReload, 4);
                                                }
                                            }

                                            @Override
                                            public void onAddValueSelected() {
                                                Intent addValue = new Intent(MyCardsActivity.this, AddValueActivity.class);
                                                addValue.putExtra("type", 1);
                                                GiftCard card = (GiftCard) GiftCardManager.getInstance().findCard(selectedCardId);
                                                if (card != null) {
                                                    addValue.putExtra("card", card.toJson().toString());
                                                    // Request code 3 routes the add value result the
                                                    // same way.
                                                    startActivityForResult(addValue, 3);
                                                }
                                            }

                                            @Override
                                            public void onDismiss() {
                                            }
                                        }, false);

                                        AnalyticsTracker.from(MyCardsActivity.this).trackEvent(AnalyticsTracker.Event.WITHVALUE, purse.getAmount());
                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        hideLoading();
                                        // Returns to the tab the intent asked for, not the pager,
                                        // since the new card could not be loaded.
                                        selectTab(tabIndex);
                                        if (error instanceof NetworkException) {
                                            bus.ˊ(new AuthenticationRequiredEvent());
                                        } else { // Any other error, display cached cards.
                                            GiftCardManager.getInstance().setGiftCards(DunkinSettingsManager.getInstance().getUserCards());
                                        }
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                                selectTab(tabIndex);
                                hideLoading();
                            }
                        }
                    }

                    @Override public void onError(Throwable error) {
                        // A failed redemption returns to the requested tab and shows a banner
                        // under the current title.
                        selectTab(tabIndex);
                        hideLoading();
                        if (error instanceof ApiException) {
                            ApiException apiException = (ApiException) error;
                            ErrorResponse response = apiException.getErrorResponse();

                            // The server's message is shown with its code when it is non-empty;
                            // otherwise the generic error text is used.
                            if (response.getMessage() != null && response.getMessage().length() > 0) {
                                showErrorBannerForApiMessage(response.getMessage(), String.valueOf(response.getCode()), getTopBarText());
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getTopBarText());
                            }
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getTopBarText());
                        }
                    }
                });
                // True tells onNewIntent that the redemption now drives the screen.
                return true;
            }
        }

        return false;
    }

    /**
     * Ties the actions of a "messageData" drop-down to one card, so both actions open their screen
     * with that card as JSON.
     */
    @Instrumented
    class GiftCardActions implements CardMenuCallback {
        private GiftCard card;

        public GiftCardActions(GiftCard card) {
            this.card = card;
        }

        @Override
        public void onAutoReloadSelected() {
            openAutoReload();
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onAddValueSelected() {
            openAddValue();
        }

        public void openAutoReload() {
            Intent autoReload = new Intent(MyCardsActivity.this, AutoReloadActivity.class);
            autoReload.putExtra("card", card.toJson().toString());
            // Uses request code 4, like the redeem flow, so both paths share one result handler.
            startActivityForResult(autoReload, 4);
        }

        public void openAddValue() {
            Intent dunkinCard = new Intent(MyCardsActivity.this, AddValueActivity.class);
            dunkinCard.putExtra("card", card.toJson().toString());
            dunkinCard.putExtra("type", 1);
            // Type 1 and request code 3 match the add-value launch in the redeem flow.
            startActivityForResult(dunkinCard, 3);
        }
    }

    /** Opens the details of the card chosen on its page (CardDetailsActivity reads its id from "data"). */
    public void onCardSelected(GiftCard card) {
        if (card != null) {
            Intent intent = new Intent(this, CardDetailsActivity.class);
            intent.putExtra("data", card.getId());
            startActivity(intent);
        }
    }

    /**
     * The card goes to the merge screen as JSON under "giftCardKey"; a null card is ignored.
     */
    public void openMergeBalance(GiftCard card) {
        if (card != null) {
            Intent intent = new Intent(this, MergeBalanceActivity.class);
            intent.putExtra("giftCardKey", card.toJson().toString());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on the same bus instance that was injected in onCreate.
        bus.ॱ(this);
    }

    @Override
    @BusEventReceiver
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        // Bus event handlers from here on each forward to one display call of the base class.
        showDataLoadingDialog();
    }

    @Override
    @BusEventReceiver
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @BusEventReceiver
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    protected boolean isHomeEnabled() {
        return true;
    }

    protected boolean isDrawerLocked() {
        return false;
    }

    protected String getTitleText() {
        return getResources().getString(R.string.card_title);
    }

    protected String getSubtitle() {
        return null;
    }

    protected List<DrawerItem> createTabs() {
        List<DrawerItem> items = new ArrayList<>();

        DrawerItem item = new DrawerItem(getResources().getString(R.string.card_my_cards_tab), this);
        DrawerItem item2 = new DrawerItem(getResources().getString(R.string.card_manage_cards_tab), this);

        items.add(item);
        items.add(item2);

        return items;
    }

    protected int getHeaderBackground() {
        return R.drawable.header_background;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected String getFooterText() {
        return null;
    }

    protected int getMenuIcon() {
        return R.drawable.dd_menu;
    }

    protected String getBottomText() {
        return null;
    }

    protected int getMenuResId() {
        return 0;
    }

    /**
     * Tab 1 switches to 0 and any other index switches to 1; for example 0 becomes 1.
     */
    protected void toggleCardPager() {
        showTab(getSelectedTab() == 1 ? 0 : 1);
    }

    protected void onBeforeContent() {
    }

    protected Drawable getDeleteIcon() {
        return getResources().getDrawable( R.drawable.delete_brown, null );
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    protected boolean isTabsEnabled() {
        return true;
    }

    /**
     * Replaces whatever is in the container; indices other than 0 and 1 leave the screen
     * unchanged.
     */
    @Override
    public void showTab(int tabIndex) {
        TabFragment newTab = null;

        switch (tabIndex) {
            case 0:
                // A new pager is built each time from the current selectedCardId, so that field
                // must be set before this call.
                newTab = CardPagerFragment.newInstance(selectedCardId);
                break;
            case 1:
                newTab = ManageCardsFragment.newInstance();
                break;
        }

        if (newTab != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, newTab);
            // commit schedules the replacement instead of running it at once, so the container
            // does not hold the new fragment until the transaction runs.
            transaction.commit();
        }
    }

    @Override
    @BusEventReceiver
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @Override
    @BusEventReceiver
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @BusEventReceiver
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @BusEventReceiver
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Override
    @BusEventReceiver
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    protected void inflateLayout(ViewGroup parent) {
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_display_activity_layout, parent, true);
    }

    /**
     * A fresh user load reruns the card refresh, so the card list follows the new session data.
     */
    @BusEventReceiver
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        refreshCards();
    }

    // --- the screen's bars, as the base class asks for them

    @Override
    protected boolean isTopBarVisible() {
        return isToolbarVisible();
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected String getTopBarText() {
        return getTitleText();
    }

    @Override
    protected String getTopBarExpandedText() {
        return getSubtitle();
    }

    /** The two tabs (my cards, manage cards); a tap shows its tab. */
    @Override
    protected List<TopBarTab> getTopBarTabs() {
        // The tab's index is its position in createTabs: the first item gets 0 (my cards) and the
        // second gets 1 (manage cards).
        List<TopBarTab> tabs = new ArrayList<>();
        for (DrawerItem item : createTabs()) {
            // Copied to a final local before the add so each lambda keeps its own index; the
            // lambda's position argument is not used.
            final int index = tabs.size();
            tabs.add(new TopBarTab(item.getTitle(), position -> showTab(index)));
        }
        return tabs;
    }

    @Override
    protected int getTopBarBackground() {
        return getHeaderBackground();
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return getBottomText();
    }

    @Override
    protected int getBottomBarLeftImage() {
        return getMenuIcon();
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        // The left bottom button toggles the settings panel open or closed.
        showSettings(!isSettingsOpen());
    }

    @Override
    protected void onBottomBarRightClicked() {
    }

    @Override
    protected void onTopBarLeftClick() {
        onCloseRequested();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected void inflate(ViewGroup parent) {
        inflateLayout(parent);
    }

    /** Marks the tab in the top bar and shows it. */
    private void selectTab(int index) {
        setTabSelected(index);
        showTab(index);
    }

    /** Shows a drop-down message whose buttons go to the card actions (or none). */
    private void showMessage(Bundle message, final CardMenuCallback callback, boolean autoHide) {
        // A null callback gives a message with no button handling; otherwise both buttons and
        // cancel go to the callback.
        DropDownMessageListener listener = callback == null ? null : new DropDownMessageListener() {
            @Override
            public void onPrimaryButtonClick(Bundle data) {
                callback.onFirstButtonClick();
            }

            @Override
            public void onSecondaryButtonClick() {
                callback.onSecondButtonClick();
            }

            @Override
            public void onCancel() {
                callback.onDismiss();
            }
        };
        showDropDownMessage(message, listener, autoHide);
    }

    /** Without an account, cards need a sign-in unless guests may use payments. */
    private boolean shouldShowLogin() {
        return SessionManager.getInstance().getUser() == null
                && !DunkinSettingsManager.getInstance().isGuestCheckoutAvailable();
    }

    protected void onCloseRequested() {
        finish();
    }
}
