/*
 * Shows one gift card, looked up in the gift card manager by the id in the launching intent's
 * "data" extra, with its balance, last four digits, balance time, default marker and design
 * images, and hosts the actions that change it. The inner actions class is bound to the layout's
 * buttons: its handlers either call the gift card manager with result callbacks or start other
 * screens for a result. onActivityResult then dispatches those results by request codes 0 to 5.
 * The giftCard field is the shared state, and most paths look it up again by id before redrawing.
 * Signed-in users go through server calls, while guests (no session user) keep their cards on the
 * device through the settings manager. The activity registers on the message bus in onCreate and
 * unregisters in onDestroy, reacting to balance, data-load and app status events.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.AvailableDesigns;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.WalletObjectsClient;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.UriData;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import o.AnalyticsEvents;
import common.AnalyticsTracker;
import common.ApiClient;
import common.ApiException;
import common.AuthenticationRequiredEvent;
import common.BindingInflater;
import common.CardDetailsBinding;
import common.CardMenuCallback;
import common.CardsChangedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import o.DateUtils;
import common.DrawerItem;
import app.ErrorResponse;
import common.ForcedUpgradeEvent;
import common.GiftCardBalanceRetrievedEvent;
import common.GiftCardManager;
import common.GiftCardUpdateRequest;
import common.HandleEvent;
import common.MaintenanceModeEvent;
import common.MessageBus;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import common.OnTheGoEnabledEvent;
import common.ResultCallback;
import o.SessionManager;
import common.UserDataRetrievedEvent;
import common.DropDownMessageListener;
import common.TopBarTab;
import common.WalletRegistration;

import org.json.JSONObject;

public class CardDetailsActivity extends DunkinActivity implements GoogleApiClient.OnConnectionFailedListener {

    @Inject
    public MessageBus bus;

    /**
     * Assigned through inflate and inflateLayout, and every view access in this class goes through
     * it, so it must be set before onCreate reaches setActions.
     */
    private CardDetailsBinding binding;

    /**
     * The design returned by the design picker (request code 0); only read inside that result
     * branch.
     */
    private AvailableDesigns selectedDesign = null;
    /**
     * The card on screen, resolved from the manager by the intent's "data" id. It is replaced by a
     * fresh lookup after server calls and returning screens, so handlers read this field rather
     * than keeping their own copy.
     */
    private GiftCard giftCard = null;

    /**
     * A single Glide target for the large card image: it receives a decoded bitmap and puts it on
     * cardImage, or shows the drawable Glide passes on failure. Both large-image loads in this
     * class use this same target.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            binding.cardImage.setImageDrawable(errorDrawable);
        }

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            binding.cardImage.setImageBitmap(bitmap);
        }
    };


    /**
     * The card captured when delete is tapped, so the confirmation result (request code 1) deletes
     * the card that was shown at that moment.
     */
    private GiftCard pendingDeleteCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before bus.register below, because bus is only filled in by this injection.
        DunkinApplication.getInstance().getComponent().inject(this);
        // The layout's click bindings call into this object, and the casts of binding.getActions()
        // elsewhere depend on it being a CardDetailsActions.
        binding.setActions(new CardDetailsActions());

        bus.register(this);

        // The "data" extra carries the card id, and getExtras() is dereferenced directly, so the
        // screen must be started with extras.
        String cardID = getIntent().getExtras().getString("data");
        giftCard = (GiftCard) GiftCardManager.getInstance().getCard(cardID);

        if (giftCard == null) {
            finish();
        }

        // Transaction history is offered only to signed-in users; with no session user the button
        // is removed from the layout.
        if (SessionManager.getInstance().getUser() == null) {
            binding.historyButton.setVisibility(View.GONE);
        }

        // Tapping the card artwork does the same as the Pay Now button, passing a null view.
        binding.cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CardDetailsActions) binding.getActions()).onPayNowClick(null);
            }
        });

        refreshCardViews();

        // An optional "messageData" bundle shows a drop-down message on arrival: its first button
        // opens auto reload and its second opens add value. The message hides itself only when the
        // bundle has no "button1" key, so a message with buttons stays until the user acts.
        if (getIntent().getBundleExtra("messageData") != null) {
            showMessage(getIntent().getBundleExtra("messageData"),
                    new CardMenuCallback() {
                        @Override
                        public void onFirstButtonClick() {
                            ((CardDetailsActions) binding.getActions()).onAutoReloadClick(null);
                        }

                        @Override
                        public void onSecondButtonClick() {
                            ((CardDetailsActions) binding.getActions()).onAddValueClick(null);
                        }

                        @Override
                        public void onDismiss() { }
                    },
                    !getIntent().getBundleExtra("messageData").containsKey("button1"));
        }
    }

    /**
     * Runs on every return to the screen, so the two ordering buttons follow the current ordering
     * setting. When ordering is off they are disabled and drawn at half opacity (0.5); when it is
     * on they are enabled at full opacity.
     */
    @Override
    public void onStart() {
        super.onStart();

        binding.payNowButton.setEnabled(DunkinSettingsManager.getInstance().isOrderingEnabled());
        binding.autoReloadButton.setEnabled(DunkinSettingsManager.getInstance().isOrderingEnabled());

        if (DunkinSettingsManager.getInstance().isOrderingEnabled()) {
            binding.payNowButton.setAlpha(1.0f);
            binding.autoReloadButton.setAlpha(1.0f);
        } else {
            binding.payNowButton.setAlpha(.5f);
            binding.autoReloadButton.setAlpha(.5f);
        }

        AnalyticsTracker.getInstance(this).trackScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register in onCreate so the bus stops delivering events to this destroyed
        // activity.
        bus.unregister(this);
    }

    /**
     * Redraws every card view from the manager's current copy of the card. It does nothing when
     * the "data" id is missing or unknown. Called on creation, after the set-default flow and when
     * user data arrives.
     */
    private void refreshCardViews() {
        String cardID = getIntent().getExtras().getString("data");
        if (cardID != null) {

            giftCard = (GiftCard) GiftCardManager.getInstance().getCard(cardID);

            if (giftCard != null) {

                // For guests, the card object just read is written back into the device's guest
                // card list, so the saved copy matches what is shown.
                if (SessionManager.getInstance().getUser() == null) {
                    saveLocalCard(giftCard);
                }

                double balance = giftCard.getBalance();
                String imgUrl = giftCard.getDesign().getLargeImageUrl(this);
                String smallImgUrl = giftCard.getDesign().getSmallImageUrl(this);
                Date date = giftCard.getAvailableBalance().getAsOfDate();

                // The balance is shown with two decimals, e.g. 7.5 becomes "7.50", then placed
                // into the home_card_value template.
                String value = String.format("%.2f", balance);
                binding.balanceText.setText(String.format(getResources()
                        .getString(R.string.home_card_value), value));

                String balanceNumber = giftCard.getCardNumber();
                // Only the last four characters of the number are shown, e.g. a number ending in
                // 4321 yields "4321" inside the ddCardNum template. substring needs the number to
                // have at least four characters.
                String scanPayCardText = String.format(getString(R.string.ddCardNum), balanceNumber.substring(balanceNumber.length() - 4));
                binding.cardNumberText.setText(String.format(getResources().getString(R.string.dd_cards_back_number),
                        scanPayCardText));

                // With no balance date on the card, the current time is shown as the balance time.
                if (date != null) {
                    String dateStr = String.format(getResources().getString(R.string.card_balance_date), formatDate(date), formatTime(date));
                    binding.balanceDateText.setText(dateStr);
                } else {
                    Date today = Calendar.getInstance().getTime();
                    String dateStr = String.format(getResources().getString(R.string.card_balance_date), formatDate(today), formatTime(today));
                    binding.balanceDateText.setText(dateStr);
                }

                // The pink selected background marks the default card; any other card gets the
                // open selector.
                if (giftCard.isDefault()) {
                    binding.cardBackground.setBackgroundResource(R.drawable.radio_selector_selected_pink);
                } else {
                    binding.cardBackground.setBackgroundResource(R.drawable.radio_selector_open);
                }

                // The large image is loaded as a bitmap into bitmapTarget, with the large default
                // artwork as placeholder. A null or empty URL skips the load and leaves the
                // current image.
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    Glide.with(this).asBitmap()
                            .load(imgUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ddcard_default_lg).dontAnimate())
                            .into(bitmapTarget);
                }

                // The small image loads straight into its ImageView, with the small default
                // artwork as placeholder.
                if (smallImgUrl != null && !smallImgUrl.isEmpty()) {
                    Glide.with(this)
                            .load(smallImgUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ddcard_default_sm).dontAnimate())
                            .into(binding.smallCardImage);
                }
            }
        }
    }

    /**
     * Sends an update request for the card with its current design, passing true in the position
     * where the design-change call passes the card's default flag. onSetDefaultClick uses it to
     * make a signed-in user's card the default. With refreshAll the whole card list is fetched
     * afterward so each card's default flag is current; without it, success does nothing more
     * here. The progress indicator is shown first and hidden on the refreshAll paths and on error.
     */
    private void refreshCardBalance(final GiftCard card, final boolean refreshAll) {

        showProgress();

        GiftCardManager.getInstance().updateCard(false, new GiftCardUpdateRequest(card.getId(), card.getDesign(), null, true), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {

                if (refreshAll) {
                    GiftCardManager.getInstance().fetchGiftCards(new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {

                            // The fetched list is copied into the settings manager, where the
                            // error path below restores it from, and other screens are told
                            // through CardsChangedEvent.
                            List<GiftCard> cards = GiftCardManager.getInstance().getCards();
                            DunkinSettingsManager.getInstance().setUserCards(cards);

                            bus.post(new CardsChangedEvent());

                            refreshCardViews();
                            hideProgress();

                            // giftCard is resolved again from the refreshed list by id, so the
                            // pink background reflects the fetched default flag.
                            giftCard = (GiftCard) GiftCardManager.getInstance().getCard(giftCard.getId());
                            if (giftCard.isDefault()) {
                                binding.cardBackground.setBackgroundResource(R.drawable.radio_selector_selected_pink);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            refreshCardViews();
                            hideProgress();

                            giftCard = (GiftCard) GiftCardManager.getInstance().getCard(giftCard.getId());
                            if (giftCard.isDefault()) {
                                binding.cardBackground.setBackgroundResource(R.drawable.radio_selector_selected_pink);
                            }

                            // A NetworkException asks for re-authentication; any other fetch
                            // failure puts back the card list last saved in the settings manager.
                            if (error instanceof NetworkException) {
                                bus.post(new AuthenticationRequiredEvent());
                            } else {
                                GiftCardManager.getInstance().setGiftCards(DunkinSettingsManager.getInstance().getUserCards());
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable error) {
                refreshCardViews();
                hideProgress();

                if (error instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                }

                // Error display shared by the server calls in this class: an ApiException whose
                // error response has a non-empty title gets a titled dialog with its message;
                // otherwise the generic error text is shown.
                if (error instanceof ApiException) {
                    ErrorResponse errorResponse = ((ApiException) error).getErrorResponse();
                    if (errorResponse.getTitle() != null && errorResponse.getTitle().length() > 0) {
                        showErrorDialog(errorResponse.getTitle(), errorResponse.getMessage());
                    } else {
                        showErrorMessage(getString(R.string.errorGeneric));
                    }
                } else {
                    showErrorMessage(getString(R.string.errorGeneric));
                }
            }
        });
    }

    /**
     * Dispatches on the request codes used by the handlers below: 0 design picker, 1 delete
     * confirmation, 2 add value, 3 wallet save, 4 auto reload, 5 merge balance. Results other than
     * RESULT_OK are ignored, except for code 3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {

                // The picker returns the chosen design as a serializable under "selectedDesign",
                // the same key onChangeDesignClick used to send the current design id.
                selectedDesign = (AvailableDesigns) data.getSerializableExtra("selectedDesign");

                if (selectedDesign != null) {
                    // Only the chosen design id is carried into the new design model.
                    CardDesignModel newDesign = new CardDesignModel(selectedDesign.getCardDesignId(), false, null);

                    showProgress();
                    // The first argument is true exactly when the API client has no login. The
                    // request carries the card's id and current default flag together with the new
                    // design.
                    GiftCardManager.getInstance().updateCard(!ApiClient.getInstance().isLoggedIn(), new GiftCardUpdateRequest(giftCard.getId(), newDesign, null, giftCard.isDefault()), new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {

                            // A successful design change on the default card is followed by a
                            // set-default call for the same card. The views refresh only after that
                            // second call succeeds, so a failure there leaves the old design on screen.
                            if (!giftCard.isDefault()) {
                                refreshCardViews();
                                hideProgress();
                                return;
                            }
                            GiftCardManager.getInstance().setDefaultCard(!ApiClient.getInstance().isLoggedIn(), giftCard.getId(), new ResultCallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    refreshCardViews();
                                    hideProgress();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    hideProgress();

                                    if (error instanceof NetworkException) {
                                        bus.post(new AuthenticationRequiredEvent());
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable error) {
                            // A failed design update does not refresh the views, so the previous
                            // design stays on screen.
                            hideProgress();

                            if (error instanceof NetworkException) {
                                bus.post(new AuthenticationRequiredEvent());
                            }

                            if (error instanceof ApiException) {
                                ErrorResponse errorResponse = ((ApiException) error).getErrorResponse();
                                if (errorResponse.getTitle() != null && errorResponse.getTitle().length() > 0) {
                                    showErrorDialog(errorResponse.getTitle(), errorResponse.getMessage());
                                } else {
                                    showErrorMessage(getString(R.string.errorGeneric));
                                }
                            } else {
                                showErrorMessage(getString(R.string.errorGeneric));
                            }
                        }
                    });
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Nothing is deleted unless a delete was started from this screen.
                if (pendingDeleteCard != null) {
                    AnalyticsTracker.getInstance(this).trackDeleteConfirm();

                    // Read before the delete call, so the success callback knows whether the
                    // removed card was the default.
                    final boolean isDefault = pendingDeleteCard.isUsersDefaultCard();

                    showProgress();

                    // Guests (no session user) delete locally; signed-in users delete through the
                    // server.
                    final boolean local = SessionManager.getInstance().getUser() == null;

                    GiftCardManager.getInstance().deleteCard(local, pendingDeleteCard, new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            AnalyticsEvents.getInstance().trackEvent(CardDetailsActivity.this, AnalyticsEvents.EventNames._ddcard_unregister);

                            // For guests, the remaining cards are saved to the device. For a
                            // signed-in user whose deleted card was the default, the first
                            // remaining card gets a refreshCardBalance call with refreshAll false,
                            // and its local default flag is set directly.
                            if (SessionManager.getInstance().getUser() == null) {
                                List<GiftCard> cards = GiftCardManager.getInstance().getAllCards();
                                DunkinSettingsManager.getInstance().setUserCards(cards);
                            } else {
                                if (GiftCardManager.getInstance().getCards().size() > 0) {
                                    if (isDefault) {
                                        refreshCardBalance((GiftCard) GiftCardManager.getInstance().getCards().get(0), false);
                                        ((GiftCard) GiftCardManager.getInstance().getCards().get(0)).setUsersDefaultCard(true);
                                    }
                                }
                            }

                            // The screen closes after any successful delete, whichever branch ran
                            // above.
                            finish();
                        }

                        @Override
                        public void onError(Throwable error) {
                            hideProgress();
                            if (error instanceof NetworkException) {
                                bus.post(new AuthenticationRequiredEvent());
                            }

                            if (error instanceof ApiException) {
                                ErrorResponse errorResponse = ((ApiException) error).getErrorResponse();
                                if (errorResponse.getTitle() != null && errorResponse.getTitle().length() > 0) {
                                    showErrorDialog(errorResponse.getTitle(), errorResponse.getMessage());
                                } else {
                                    showErrorMessage(getString(R.string.errorGeneric));
                                }
                            } else {
                                showErrorMessage(getString(R.string.errorGeneric));
                            }
                        }
                    });
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Add value changed the balance, so the card is looked up again by id and the
                // views are redrawn here. Unlike refreshCardViews, the number goes through
                // DateUtils.maskCardNumber and the large image load sets no placeholder.
                String id = giftCard.getId();
                giftCard = (GiftCard) GiftCardManager.getInstance().getCard(id);

                //refresh UI
                if (giftCard != null) {
                    double balance = giftCard.getBalance();
                    String imgUrl = giftCard.getDesign().getLargeImageUrl(this);
                    String smallImgUrl = giftCard.getDesign().getSmallImageUrl(this);
                    Date date = giftCard.getAvailableBalance().getAsOfDate();

                    String value = String.format("%.2f", balance);
                    binding.balanceText.setText(String.format(getResources()
                            .getString(R.string.home_card_value), value));

                    binding.cardNumberText.setText(String.format(getResources().getString(R.string.dd_cards_back_number),
                            DateUtils.maskCardNumber(giftCard.getCardNumber())));

                    if (date != null) {
                        String dateStr = String.format(getResources().getString(R.string.card_balance_date), formatDate(date), formatTime(date));
                        binding.balanceDateText.setText(dateStr);
                    } else {
                        Date today = Calendar.getInstance().getTime();
                        String dateStr = String.format(getResources().getString(R.string.card_balance_date), formatDate(today), formatTime(today));
                        binding.balanceDateText.setText(dateStr);
                    }

                    if (giftCard.isDefault()) {
                        binding.cardBackground.setBackgroundResource(R.drawable.radio_selector_selected_pink);
                    } else {
                        binding.cardBackground.setBackgroundResource(R.drawable.radio_selector_open);
                    }

                    if (imgUrl != null && !imgUrl.isEmpty()) {
                        Glide.with(this).asBitmap()
                                .load(imgUrl)
                                .apply(new RequestOptions().dontAnimate())
                                .into(bitmapTarget);
                    }

                    if (smallImgUrl != null && !smallImgUrl.isEmpty()) {
                        Glide.with(this)
                                .load(smallImgUrl)
                                .apply(new RequestOptions().placeholder(R.drawable.ddcard_default_sm).dontAnimate())
                                .into(binding.smallCardImage);
                    }

                    // The add-value screen may return a message under "addValueResultArgs"; it is
                    // shown without buttons and hides itself.
                    if (data != null && data.getBundleExtra("addValueResultArgs") != null) {
                        showMessage(data.getBundleExtra("addValueResultArgs"), null, true);
                    }
                }
            }
        } else if (requestCode == 3) {
            // Code 3 comes from AutoResolveHelper for the wallet save started in
            // onAddToWalletClick.
            switch (resultCode) {
                case RESULT_OK:
                    Toast.makeText(this, "Saved", Toast.LENGTH_LONG).show();

                    if (giftCard != null) {
                        // After a successful save, the card number is registered as a wallet card
                        // through the gift card manager; the null callback means the outcome is
                        // not checked.
                        GiftCardManager.getInstance().registerGiftCardWithWallet(new WalletRegistration(giftCard.getCardNumber(), "GoogleAndroidPay", true), null);
                    }

                    break;

                case RESULT_CANCELED:
                    break;

                default:
                    // Any other result code shows the wallet error code from the returned data, or
                    // -1 if the extra is absent.
                    Toast.makeText(this, "Failed with Error: "
                            + data.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, -1), Toast.LENGTH_LONG).show();
                    break;
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                // Auto reload may have changed the card, so it is looked up again by id. The views
                // are not redrawn here; only a returned "autoReloadArgs" message is shown.
                String id = giftCard.getId();
                giftCard = (GiftCard) GiftCardManager.getInstance().getCard(id);

                if (data != null && data.getBundleExtra("autoReloadArgs") != null) {
                    showMessage(data.getBundleExtra("autoReloadArgs"), null, true);
                }
            }
        } else if (requestCode == 5) {
            // A successful merge closes this screen as well.
            if (resultCode == RESULT_OK) finish();
        }
    }

    /**
     * Compares dates by their "MM-dd-yy" text, so any time on the current calendar day prints the
     * localized today string. Other dates print as month, day and two-digit year. A formatting
     * exception yields an empty string.
     */
    private String formatDate(Date date) {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yy", Locale.getDefault());

        String dateStr = "";
        try {
            if (dateFormat.format(date).equals(dateFormat.format(today))) {
                dateStr = getString(R.string.today);
            } else {
                dateStr = dateFormat.format(date);
            }
        } catch (Exception e) { /* fall through */ }

        return dateStr;
    }

    private String formatTime(Date date) {
        // 12-hour clock with a day-half marker, e.g. 14:05 becomes "02:05 PM" in an English
        // locale.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        return timeFormat.format(date);
    }


    // EVENTS

    @Override
    @HandleEvent
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @HandleEvent
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @HandleEvent
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) { showOrderBanner(); }

    @Override
    @HandleEvent
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) { handleOnTheGoEnabled(); }

    /**
     * Starts a balance refresh only when the event's card id matches the shown card; events for
     * other cards, or with a missing id, are ignored. Because it goes through
     * onRefreshBalanceClick, that method's age threshold decides whether the server is asked.
     */
    @HandleEvent
    public void onGiftCardBalanceRetrievedEvent(GiftCardBalanceRetrievedEvent event) {

        if (giftCard != null && giftCard.getId() != null && event.getGiftCard() != null && event.getGiftCard().getId() != null) {
            if (giftCard.getId().equals(event.getGiftCard().getId())) {
                ((CardDetailsActions) binding.getActions()).onRefreshBalanceClick(null);
            }
        }
    }

    protected boolean showsLogo() { return true; }
    protected boolean allowsBack() { return false; }
    protected String getTitleText() { return getResources().getString(R.string.dd_cards_details); }
    protected String getSubtitle() { return null; }
    protected List<DrawerItem> getFooterItems() { return null; }
    protected int getBackgroundResId() { return R.drawable.header_background; }
    protected int getAccentColor() { return 0; }
    protected Drawable getIconDrawable() { return getResources().getDrawable(R.drawable.delete_brown, null); }
    protected void onDoneClicked() { finish(); }

    // --- the screen's bars, as the base class asks for them

    @Override
    protected boolean isTopBarVisible() {
        // The top bar follows isToolbarVisible, which returns true on this screen; the bottom bar
        // is never shown.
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

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected int getTopBarBackground() {
        return getBackgroundResId();
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    /**
     * getDoneLabel returns null, so the right bottom item has no text; clicking it runs
     * onDoneClicked, which closes the screen.
     */
    @Override
    protected String getBottomBarRightText() {
        return getDoneLabel();
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
    protected void onBottomBarRightClicked() {
        onDoneClicked();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    /**
     * The content frame passed in here is where binding gets created.
     */
    @Override
    protected void inflate(ViewGroup parent) {
        inflateLayout(parent);
    }

    /** Shows a drop-down message whose buttons go to the card actions (or none). */
    private void showMessage(Bundle message, final CardMenuCallback callback, boolean autoHide) {
        // A null callback gives a null listener, so the message's buttons have no handler from
        // this screen. Otherwise primary maps to the first callback, secondary to the second and
        // cancel to dismiss; the primary click's bundle is not used.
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

    /** Keeps a guest's card (by id) in the guest cards saved on the device. */
    private void saveLocalCard(GiftCard card) {
        // Only entries whose id equals the card's non-null id are replaced by the passed object.
        // If none match, the list is saved unchanged, so this never adds a card.
        List<GiftCard> guestCards = GiftCardManager.getInstance().getGuestCards();
        for (int i = 0; i < guestCards.size(); i++) {
            if (card.getId() != null && card.getId().equals(guestCards.get(i).getId())) {
                guestCards.set(i, card);
            }
        }
        DunkinSettingsManager.getInstance().saveGuestCards(guestCards);
    }

    /** Makes this guest card the default one among the guest cards saved on the device. */
    private void setLocalDefaultCard(GiftCard card) {
        List<GiftCard> guestCards = GiftCardManager.getInstance().getGuestCards();
        // Every guest card's flag is rewritten: true where the id matches the card's non-null id,
        // false for the rest.
        for (GiftCard guestCard : guestCards) {
            guestCard.setUsersDefaultCard(card.getId() != null && card.getId().equals(guestCard.getId()));
        }
        // The passed object is flagged as well, since it may not be the same instance as the
        // matching entry in the list.
        card.setUsersDefaultCard(true);
        DunkinSettingsManager.getInstance().saveGuestCards(guestCards);
    }

    public void inflateLayout(final ViewGroup frame) {
        // Attaches the inflated layout to the frame; the cast requires the inflater to return the
        // card details binding for this layout.
        binding = (CardDetailsBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.card_details_layout, frame, true);
    }

    protected String getFooterText() { return null; }
    protected int getLinesDrawable() { return R.drawable.brown_lines; }
    protected String getDoneLabel() { return null; }
    protected int getArrowDrawable() { return 0; }
    /**
     * Each call flips the window's full-screen state.
     */
    protected void applyScreenSetting() { setFullScreen(!isFullScreen()); }

    /** Whether the window hides the status bar. */
    private boolean isFullScreen() {
        // Tests the FLAG_FULLSCREEN bit of the window's layout flags.
        return (getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    protected void onTileDismissed() {}
    protected boolean isToolbarVisible() { return true; }
    protected boolean isCloseable() { return true; }

    @Override
    @HandleEvent
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Override
    @HandleEvent
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @HandleEvent
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @HandleEvent
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    /**
     * Newly retrieved user data may change the card, so all card views are redrawn.
     */
    @HandleEvent
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) { refreshCardViews(); }

    /**
     * Handlers bound from the layout and also called directly with a null view; none of them read
     * the view argument. Each one reads the shared giftCard field, so it must be non-null when
     * they run.
     */
    @Instrumented
    public class CardDetailsActions {

        /**
         * Refreshes the balance, asking the server only when the shown balance is older than a
         * threshold in days; otherwise it shows the spinner briefly and reports completion without
         * a request.
         */
        public void onRefreshBalanceClick(View view) {
            AnalyticsEvents.getInstance().trackEvent(CardDetailsActivity.this, "manual_BI");
            
            final int x;
            // The threshold defaults to 2 days.
            int y = 2;

            final AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();
            if (appSettings != null) {
                // A missing or non-numeric "BalanceRefreshTimeout" setting keeps 2, because
                // Integer.parseInt throws NumberFormatException for both null and bad text; a
                // value of "5" gives 5. The setting is read only when app settings are loaded.
                String timeout = DunkinSettingsManager.getInstance().getSettingValue("BalanceRefreshTimeout");
                try {
                    y = Integer.parseInt(timeout);
                } catch (NumberFormatException e) {
                    /* fall through */
                }
            }

            x = y;

            Calendar now = Calendar.getInstance();
            Calendar update = Calendar.getInstance();
            // With no balance date, the epoch is used as the last update time.
            if (giftCard.getAvailableBalance().getAsOfDate() != null) {
                update.setTime(giftCard.getAvailableBalance().getAsOfDate());
            } else {
                update.setTimeInMillis(0);
            }

            startRefreshAnimation();

            // The server is asked only when DateUtils.daysBetween(now, update) exceeds x; with x =
            // 2, a result of 3 sends a request and 2 does not. Otherwise the spinner runs for 1200
            // ms and then the completed state appears.
            if (DateUtils.daysBetween(now, update) > x) {
                // The first argument is true for guests (no session user).
                GiftCardManager.getInstance().refreshBalance(SessionManager.getInstance().getUser() == null, giftCard, new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        showRefreshComplete();

                        double balance = giftCard.getBalance();
                        Date date = giftCard.getAvailableBalance().getAsOfDate();

                        String value = String.format("%.2f", balance);
                        binding.balanceText.setText(String.format(getResources()
                                .getString(R.string.home_card_value), value));

                        if (date != null) {
                            String dateStr = String.format(getResources().getString(R.string.card_balance_date), formatDate(date), formatTime(date));
                            binding.balanceDateText.setText(dateStr);
                        } else {
                            Date today = Calendar.getInstance().getTime();
                            String dateStr = String.format(getResources().getString(R.string.card_balance_date), formatDate(today), formatTime(today));
                            binding.balanceDateText.setText(dateStr);
                        }

                        // A guest's updated cards are copied into the settings manager.
                        if (SessionManager.getInstance().getUser() == null) {
                            final List<GiftCard> cards = GiftCardManager.getInstance().getAllCards();
                            DunkinSettingsManager.getInstance().setUserCards(cards);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the icon goes straight back to reload, skipping the completed
                        // state.
                        showReloadIcon();

                        if (error instanceof NetworkException) {
                            bus.post(new AuthenticationRequiredEvent());
                        }

                        if (error instanceof ApiException) {
                            ErrorResponse errorResponse = ((ApiException) error).getErrorResponse();
                            if (errorResponse.getTitle() != null && errorResponse.getTitle().length() > 0) {
                                showErrorDialog(errorResponse.getTitle(), errorResponse.getMessage());
                            } else {
                                showErrorMessage(getString(R.string.errorGeneric));
                            }
                        } else {
                            showErrorMessage(getString(R.string.errorGeneric));
                        }
                    }
                });
            } else {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRefreshComplete();
                    }

                }, 1200);
            }
        }

        /**
         * Both the refresh icon and the spinner must hold AnimationDrawables for these casts. The
         * balance is made INVISIBLE rather than GONE, so its space is kept while the spinner runs.
         */
        public void startRefreshAnimation() {
            binding.refreshIcon.setImageResource(R.drawable.dd_refresh);
            ((AnimationDrawable) binding.refreshIcon.getDrawable()).start();
            binding.refreshSpinner.setVisibility(View.VISIBLE);
            binding.balanceText.setVisibility(View.INVISIBLE);
            ((AnimationDrawable) binding.refreshSpinner.getDrawable()).start();
        }

        /**
         * Stops the animations only if the icon is still animated, then shows the completed frame
         * for 3 seconds before switching to the reload icon; the balance text becomes visible
         * again.
         */
        public void showRefreshComplete() {
            if (binding.refreshIcon.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) binding.refreshIcon.getDrawable()).stop();
                ((AnimationDrawable) binding.refreshSpinner.getDrawable()).stop();
            }
            binding.refreshIcon.setImageResource(R.drawable.dd_refresh_11);

            binding.refreshSpinner.setVisibility(View.GONE);
            binding.balanceText.setVisibility(View.VISIBLE);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.refreshIcon.setImageResource(R.drawable.reload);
                }

            }, 3000);

        }

        /**
         * Error path: stops any running animation and restores the reload icon and the balance
         * text at once.
         */
        public void showReloadIcon() {
            if (binding.refreshIcon.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) binding.refreshIcon.getDrawable()).stop();
                ((AnimationDrawable) binding.refreshSpinner.getDrawable()).stop();
            }
            binding.refreshIcon.setImageResource(R.drawable.reload);
            binding.refreshSpinner.setVisibility(View.GONE);
            binding.balanceText.setVisibility(View.VISIBLE);
        }

        /**
         * The merge screen gets the card as JSON text under "giftCardKey" and uses request code 5,
         * so a successful merge also closes this screen.
         */
        private void openMergeBalance() {
            Intent intent = new Intent(CardDetailsActivity.this, MergeBalanceActivity.class);
            JSONObject gc = giftCard.toJson();
            intent.putExtra("giftCardKey", gc instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) gc) : gc.toString());
            startActivityForResult(intent, 5);
        }

        public void onSetDefaultClick(View view) {

            // Does nothing when the card is already the default. Signed-in users get a server
            // update followed by a full list fetch; guests get a local change and an immediate
            // pink background.
            if (!giftCard.isDefault()) {
                if (SessionManager.getInstance().getUser() != null) {
                    refreshCardBalance(giftCard, true);
                } else {
                    setLocalDefaultCard(giftCard);
                    binding.cardBackground.setBackgroundResource(R.drawable.radio_selector_selected_pink);
                }
            }

        }

        public void onPayNowClick(View view) {
            // Opens the QR screen without expecting a result; the number is passed under both
            // "data" and "giftCardNumKey", and the id under "giftCardIdKey".
            AnalyticsEvents.getInstance().trackEvent(CardDetailsActivity.this, AnalyticsEvents.EventNames._pay_now);

            final Intent intent = new Intent(CardDetailsActivity.this, QRActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("data", giftCard.getCardNumber());
            intent.putExtra("giftCardIdKey", giftCard.getId());
            intent.putExtra("giftCardNumKey", giftCard.getCardNumber());
            startActivity(intent);
        }

        /**
         * Passes the card as JSON text under "card"; the result returns under code 4.
         */
        public void onAutoReloadClick(View view) {
            final Intent intent = new Intent(CardDetailsActivity.this, AutoReloadActivity.class);
            JSONObject gc = giftCard.toJson();
            intent.putExtra("card", gc instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) gc) : gc.toString());
            startActivityForResult(intent, 4);
        }

        /**
         * Passes the card as JSON text with type 1; the result returns under code 2, where the
         * balance views are redrawn.
         */
        public void onAddValueClick(View view) {
            final Intent intent = new Intent(CardDetailsActivity.this, AddValueActivity.class);
            JSONObject gc = giftCard.toJson();
            intent.putExtra("card", gc instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) gc) : gc.toString());
            intent.putExtra("type", 1);
            startActivityForResult(intent, 2);
        }

        public void onMergeClick(View view) {
            openMergeBalance();
        }

        /**
         * Opens the design picker with the current design id in the "args" bundle; the chosen
         * design returns under code 0.
         */
        public void onChangeDesignClick(View view) {
            final Intent intent = new Intent(CardDetailsActivity.this, FragmentDisplayActivity.class);
            intent.putExtra("type", 0);

            final Bundle extras = new Bundle();
            final int designId = giftCard.getDesign().getDesignId();
            extras.putInt("selectedDesign", designId);
            intent.putExtra("args", extras);

            startActivityForResult(intent, 0);
        }

        /**
         * Records the card in pendingDeleteCard and opens a confirmation modal (type 17) whose
         * args bundle holds the title, message and button labels; a confirmation returns as
         * RESULT_OK under code 1.
         */
        public void onDeleteCardClick(View view) {
            pendingDeleteCard = giftCard;

            final Intent intent = new Intent(CardDetailsActivity.this, ModalActivity.class);
            final Bundle extras = new Bundle();

            extras.putInt("type", 1);
            extras.putString("title", getString(R.string.delete));
            extras.putString("message", getString(R.string.pleaseNote));
            extras.putString("topButtonText", getString(R.string.noDontDelete));
            extras.putString("bottomButtonText", getString(R.string.yesDelete));

            intent.putExtra("type", 17);
            intent.putExtra("args", extras);

            startActivityForResult(intent, 1);
            AnalyticsTracker.getInstance(CardDetailsActivity.this).trackDeleteTap();
        }

        public void onAddToWalletClick(View view) {

            List<TextModuleData> textModules = new ArrayList<>();
            textModules.add(new TextModuleData(getString(R.string.textModuleHeader), getString(R.string.textModuleBody)));

            // The alternate barcode text uses the same last-four format as the screen.
            String number = giftCard.getCardNumber();
            number = String.format(getString(R.string.ddCardNum), number.substring(number.length() - 4));

            // The balance is sent in micros: 12.34 becomes 12340000, rounded to the nearest micro.
            // Like the screen views, a missing balance update time falls back to the current time.
            GiftCardWalletObject giftCardWalletObject = GiftCardWalletObject.newBuilder()
                    .setId("YOUR_ISSUER_ID." + giftCard.getId())
                    .setClassId("YOUR_ISSUER_ID.YOUR_GIFT_CARD_CLASS_ID")
                    .setState(1)
                    .setCardNumber(giftCard.getCardNumber())
                    .setTitle(getString(R.string.dunkinDonutsGiftCard))
                    .setBalanceMicros(Math.round(giftCard.getBalance() * 1E06))
                    .setBalanceCurrencyCode("USD")
                    .setBalanceUpdateTime(giftCard.getAvailableBalance().getAsOfDate() != null ? giftCard.getAvailableBalance().getAsOfDate().getTime() : System.currentTimeMillis())
                    .setCardIdentifier("Identifier")
                    .setIssuerName(getString(R.string.dunkinDonuts))
                    .setBarcodeType("qrCode")
                    .setBarcodeValue(giftCard.getCardNumber())
                    .setBarcodeAlternateText(number)
                    .setBarcodeLabel(getString(R.string.scan_pay))
                    .addTextModulesData(textModules)
                    .addImageModuleDataMainImageUri(new UriData(giftCard.getDesign().getLargeImageUrl(CardDetailsActivity.this), giftCard.getDesign().getLargeImageUrl(CardDetailsActivity.this)))
                    .build();

            // The object id joins the issuer prefix and the card id, so each card gets its own
            // wallet object.
            CreateWalletObjectsRequest request = new CreateWalletObjectsRequest(giftCardWalletObject);

            Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                    .setTheme(WalletConstants.THEME_LIGHT)
                    .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                    .build();

            // Uses the production wallet environment with the light theme.
            WalletObjectsClient walletObjectsClient = Wallet.getWalletObjectsClient(CardDetailsActivity.this, walletOptions);

            // AutoResolveHelper delivers the outcome, including any resolution the user completes,
            // to onActivityResult with code 3; the save is tracked right after launch, before the
            // outcome is known.
            AutoResolveHelper.resolveTask(walletObjectsClient.createWalletObjects(request), CardDetailsActivity.this, 3);

            AnalyticsTracker.getInstance(CardDetailsActivity.this).trackWalletSave();
        }

        /**
         * Opens transaction history with the card as JSON text under "card"; no result is
         * expected.
         */
        public void onHistoryClick(View view) {
            AnalyticsEvents.getInstance().trackEvent(CardDetailsActivity.this, AnalyticsEvents.EventNames._ddcard_history);

            final Intent intent = new Intent(CardDetailsActivity.this, TransactionHistoryActivity.class);
            JSONObject gc = giftCard.toJson();
            intent.putExtra("card", gc instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) gc) : gc.toString());
            startActivity(intent);
        }

    }


}
