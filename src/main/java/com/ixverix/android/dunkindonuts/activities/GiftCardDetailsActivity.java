/*
 * Shows a summary of an e-gift about to be sent (amount, delivery method, card design and a
 * message box) from intent extras, lets the user pick a payment in a hosted
 * PaymentChoicesFragment, and sends the gift through PaymentManager. onCreate and onNewIntent both
 * run setup, which reloads every extra and refreshes the card list. A submit click checks the
 * selection. It then opens the Google Pay sheet (request 5) or a CVV modal (request 8), or calls
 * proceed directly, and both results also end in proceed. proceed builds the payment and
 * EGiftRequest, sends it, and then opens either the SMS composer (request 2) or the home screen.
 * The Google Pay token fields are filled by the sheet result, read by proceed and cleared whenever
 * a payment is selected.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.BillingAddress;
import com.ixverix.android.dunkindonuts.data.GooglePayResponse;
import com.ixverix.android.dunkindonuts.fragments.PaymentChoicesFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftSender;
import com.ixverix.android.sdk.settings.objects.AvailableDesigns;
import com.ixverix.android.sdk.settings.objects.GiftCard;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import common.ActiveOrderRetrievedEvent;
import common.ActivePaymentSelectedEvent;
import common.AnalyticsTracker;
import common.ApiError;
import common.ApiException;
import common.AppEventBus;
import core.AppUtils;
import common.ClearStatusPopupsEvent;
import common.CreditCardsLoadedEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DebugConfig;
import core.EGiftRequest;
import common.EventHandler;
import common.ForcedUpgradeEvent;
import core.GiftCardDetailsLayoutBinding;
import common.GooglePayHelper;
import app.GooglePayListener;
import common.GooglePayToken;
import common.Injected;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import core.PaymentChoicesCallbacks;
import core.PaymentInfo;
import o.PaymentManager;
import common.ResponseCallback;
import common.ScreenTracker;
import common.TopBarTab;
import common.UnauthorizedEvent;
import common.UnauthorizedException;
import common.UserDataRetrievedEvent;
import common.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the fragment's PaymentChoicesCallbacks and as the GooglePayListener for the readiness
 * check, so the fragment and GooglePayHelper call back into this instance.
 */
public class GiftCardDetailsActivity extends DunkinActivity implements PaymentChoicesCallbacks, GooglePayListener {
    /**
     * Filled by the injector in onCreate; it is null until that call, so nothing may post to it
     * earlier.
     */
    @Injected
    public AppEventBus bus;

    /**
     * Read right after super.onCreate, so inflate must already have assigned it by the time the
     * base onCreate returns.
     */
    private GiftCardDetailsLayoutBinding binding;

    private String recipientName;
    private String recipientContact;
    private String senderName;
    private String senderContact;
    /**
     * Whole currency units as received in the "amount" extra; it is formatted for display and
     * passed unchanged into PaymentInfo and the Google Pay request.
     */
    private int amount;
    private int design;
    private boolean custom;
    private boolean isGuest;
    /**
     * Chooses between email and text delivery: the message length limit, the delivery label, which
     * EGiftRequest slot receives recipientContact, and whether success opens the SMS composer.
     */
    private boolean isEmail;
    private String sessionId;
    /**
     * Counts the send plus any follow-up refreshes still in flight, so the progress dialog is
     * hidden only when the last one finishes.
     */
    private int pendingRequests = 0;
    /**
     * Decoded from the "stateInfo" JSON extra and re-encoded whenever an edit screen is opened, so
     * the recipient screen gets its state back.
     */
    private RecipientDetailsActivity.RecipientState recipientInfo;
    private PaymentChoicesFragment paymentChoicesFragment;
    /**
     * Mirrors the last readiness answer from showGooglePay; the fragment is told only when the
     * answer changes.
     */
    private boolean androidPayEnabled = false;
    /**
     * Set to false once a newly entered card is added from the card-entry screen; it then keeps
     * that card from being stored as the recent payment after a successful send.
     */
    private boolean saveRecentPayment = true;
    /**
     * Raw token JSON from the Google Pay sheet; proceed reads its "signature", "protocolVersion"
     * and "signedMessage" keys, and onActivePaymentSelected resets it to null.
     */
    private JSONObject googlePayToken;
    private String googlePayTokenId = "";
    private BillingAddress billingAddress = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate because binding is only assigned during that call.
        binding.setClickHandler(new ClickHandler());

        // Injection has to run before register, otherwise bus is still null.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);

        showNetworkState(null, getTopBarText());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The staleness flag lets the fragment know whether the cached cards may be out of date
        // before setup replaces its list.
        paymentChoicesFragment = PaymentChoicesFragment.makeInstance(this,
                PaymentManager.getInstance().isCreditCardsStale(),
                getTopBarText());
        fragmentTransaction.replace(R.id.paymentContainer, paymentChoicesFragment);
        // commitAllowingStateLoss lets the transaction commit even if state was already saved,
        // accepting that it may be lost on restore instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();

        // The readiness check runs only when settings enable Google Pay; its answer arrives later
        // through showGooglePay.
        if (DunkinSettingsManager.getInstance().isAndroidPayEnabled()) {
            GooglePayHelper.checkReadyToPay(GiftCardDetailsActivity.this, GiftCardDetailsActivity.this);
        }

        // Sets the submit button's enabled state from the fragment's current selection;
        // onNewPaymentSelected and onActivePaymentSelectedEvent refresh it later.
        setBottomBarRightTextColorAndImage();
        setup(getIntent());

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Redraws the network state and reloads every field from the new intent, so edited values
        // replace the previous ones.
        showNetworkState(null, getTopBarText());
        setup(intent);
    }

    @Override
    public void showGooglePay(boolean showGooglePay) {
        hideProgressDialog();
        // XOR is true only when the old and new values differ: false then true gives true and the
        // fragment is updated, while true then true gives false and no call is made.
        boolean isButtonStateChanged = androidPayEnabled ^ showGooglePay;
        androidPayEnabled = showGooglePay;

        if (isButtonStateChanged) {
            paymentChoicesFragment.enableAndroidPay(showGooglePay);
        }
    }

    private void setup(Intent intent) {
        // Missing extras fall back to 0, false or null.
        design = intent.getIntExtra("design", 0);
        amount = intent.getIntExtra("amount", 0);
        custom = intent.getBooleanExtra("custom", false);
        isEmail = intent.getBooleanExtra("isEmail", false);
        recipientContact = intent.getStringExtra("recipientContact");
        recipientName = intent.getStringExtra("recipientName");
        senderContact = intent.getStringExtra("senderContact");
        senderName = intent.getStringExtra("senderName");

        AnalyticsTracker.with(this)
                .trackEvent(8, amount);

        if (senderName == null) {
            finish();
        }

        // The recipient state travels as a Gson JSON string, not as separate extras.
        String stateInfo = intent.getStringExtra("stateInfo");
        Gson gson = new GsonBuilder().create();
        recipientInfo = GsonInstrumentation.fromJson(gson, stateInfo, RecipientDetailsActivity.RecipientState.class);

        // Locale.US fixes the dollar format whatever the device locale is: an amount of 25 shows
        // as "$25.00".
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

        binding.amountText.setText(currencyFormat.format(amount));

        if (isEmail) {
            binding.deliveryMethodText.setText(getResources().getString(R.string.email));
        } else {
            binding.deliveryMethodText.setText(getResources().getString(R.string.eGiftTextMessage));
        }

        // Must run after isEmail is read, because the message limit depends on it.
        initMessage();

        // Finds the first available design whose id equals the design extra and loads its primary
        // art with Glide; if the settings, design list or URL are missing or empty, the image is
        // left as it is.
        GiftCard giftCard = DunkinSettingsManager.getInstance().getGiftCardSettings();
        if (giftCard != null && giftCard.getGiftCardData() != null) {
            List<AvailableDesigns> availableDesigns = giftCard.getGiftCardData().getAvailableDesigns();
            String url = null;

            if (availableDesigns != null) {
                for (AvailableDesigns availableDesign : availableDesigns) {
                    if (design == availableDesign.getCardDesignId()) {
                        url = availableDesign.getArtPrimary(GiftCardDetailsActivity.this);
                        break;
                    }
                }
            }

            if (url != null && !url.isEmpty()) {
                Glide.with(GiftCardDetailsActivity.this)
                        .load(url)
                        .apply(new RequestOptions().fitCenter())
                        .into(binding.designImage);
            }
        }

        // Three branches lead to the same result. A signed-in user with stale, null or empty
        // cached cards triggers a fetch. Otherwise the cached list is used as it is. Each branch
        // gives the fragment a new list holding the same card objects with CVV cleared, so the
        // cached cards in PaymentManager lose their CVV as well.
        if (UserSession.getInstance().isLoggedIn()) {
            if (PaymentManager.getInstance().isCreditCardsStale() ||
                    PaymentManager.getInstance().getCreditCards() == null ||
                    CollectionUtils.isEmpty(PaymentManager.getInstance().getCreditCards())) {
                showProgressDialog(getTopBarText());
                PaymentManager.getInstance().retrieveCreditCards(new ResponseCallback() {
                    @Override
                    public void complete(int code, Object data) {
                        // The loaded event is posted before the fragment list is updated, so other
                        // subscribers learn of the refresh first.
                        bus.post(new CreditCardsLoadedEvent());

                        hideProgressDialog();

                        List<CreditCardPayment> mutableCopy = new ArrayList<>();
                        for (CreditCardPayment scanCard : PaymentManager.getInstance().getCreditCards()) {
                            scanCard.setCvv("");
                            scanCard.setCvvEntered(false);
                            mutableCopy.add(scanCard);
                        }

                        paymentChoicesFragment.updateCardList(mutableCopy);
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();
                        // Only an unauthorized error causes further action; any other failure just
                        // hides the dialog and leaves the fragment's list unchanged.
                        if (error instanceof UnauthorizedException) {
                            if (DebugConfig.isLoggingEnabled()) {
                                Log.e("GiftCardDetailsActivity", "====================retrieveCreditCards error===================");
                            }
                            bus.post(new UnauthorizedEvent());
                        }
                    }
                });
            } else {
                List<CreditCardPayment> mutableCopy = new ArrayList<>();
                for (CreditCardPayment scanCard : PaymentManager.getInstance().getCreditCards()) {
                    scanCard.setCvv("");
                    scanCard.setCvvEntered(false);
                    mutableCopy.add(scanCard);
                }

                paymentChoicesFragment.updateCardList(mutableCopy);
            }
        } else {
            List<CreditCardPayment> mutableCopy = new ArrayList<>();
            for (CreditCardPayment scanCard : PaymentManager.getInstance().getCreditCards()) {
                scanCard.setCvv("");
                scanCard.setCvvEntered(false);
                mutableCopy.add(scanCard);
            }

            paymentChoicesFragment.updateCardList(mutableCopy);
        }

        // No user data means the gift is sent as a guest; this flag is passed to sendEGift.
        isGuest = UserSession.getInstance().getUserData() == null;
        // Kept for proceed, which sends it and the device IP as request headers only when it is
        // non-null.
        sessionId = DunkinApplication.getInstance().getSessionId();

        ScreenTracker.INSTANCE.track(GiftCardDetailsActivity.this);
    }

    private void initMessage() {
        // Text delivery allows 55 characters and email 200; the same number is formatted into the
        // hint and enforced by the LengthFilter, so the two always agree.
        int maxMessageLength = isEmail ? 200 : 55;
        String hint = String.format(getString(R.string.egiftMessageHint), maxMessageLength);
        SpannableString span = new SpannableString(hint);
        // The hint is split at its last newline into two styles. For a 30-character hint with the
        // newline at index 12, the first style covers indices 0 to 10 and the second covers 13 to
        // 28, since span ends are exclusive.
        int i = hint.lastIndexOf('\n');
        span.setSpan(new TextAppearanceSpan(this, R.style.DWidget_Txt_PxRegular_16_BodyColor_DimGray), 0, i - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TextAppearanceSpan(this, R.style.DWidget_Txt_Book_16_LightGray), i + 1, hint.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.messageInput.setHint(span);
        binding.messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxMessageLength)});

    }

    /**
     * Bound to the layout in onCreate. Each method opens an edit screen with the current state and
     * "fromGiftCardDetails" set to true, and REORDER_TO_FRONT with SINGLE_TOP brings an existing
     * instance forward instead of stacking a new one.
     */
    public class ClickHandler {

        /**
         * Amount and design edits both go to EGiftCardActivity with identical extras, including
         * the names and contacts, so that screen can send everything back unchanged.
         */
        public void onAmountChangeClick(View view) {
            Intent amountIntent = new Intent(getApplicationContext(), EGiftCardActivity.class);
            Gson gson = new GsonBuilder().create();
            String bundleAsString = GsonInstrumentation.toJson(gson, recipientInfo);
            amountIntent.putExtra("stateInfo", bundleAsString);
            amountIntent.putExtra("recipientName", recipientName);
            amountIntent.putExtra("recipientContact", recipientContact);
            amountIntent.putExtra("senderName", senderName);
            amountIntent.putExtra("senderContact", senderContact);
            amountIntent.putExtra("amount", amount);
            amountIntent.putExtra("design", design);
            amountIntent.putExtra("custom", custom);
            amountIntent.putExtra("isEmail", isEmail);
            amountIntent.putExtra("fromGiftCardDetails", true);
            amountIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(amountIntent);
        }

        public void onDesignChangeClick(View view) {
            Intent designIntent = new Intent(GiftCardDetailsActivity.this, EGiftCardActivity.class);
            Gson gson = new GsonBuilder().create();
            String bundleAsString = GsonInstrumentation.toJson(gson, recipientInfo);
            designIntent.putExtra("stateInfo", bundleAsString);
            designIntent.putExtra("recipientName", recipientName);
            designIntent.putExtra("recipientContact", recipientContact);
            designIntent.putExtra("senderName", senderName);
            designIntent.putExtra("senderContact", senderContact);
            designIntent.putExtra("amount", amount);
            designIntent.putExtra("design", design);
            designIntent.putExtra("custom", custom);
            designIntent.putExtra("isEmail", isEmail);
            designIntent.putExtra("fromGiftCardDetails", true);
            designIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(designIntent);
        }

        /**
         * The recipient screen gets no names or contacts as separate extras; those travel inside
         * the recipientInfo JSON.
         */
        public void onDeliveryChangeClick(View view) {
            Intent deliveryIntent = new Intent(GiftCardDetailsActivity.this, RecipientDetailsActivity.class);
            Gson gson = new GsonBuilder().create();
            String bundleAsString = GsonInstrumentation.toJson(gson, recipientInfo);
            deliveryIntent.putExtra("stateInfo", bundleAsString);
            deliveryIntent.putExtra("amount", amount);
            deliveryIntent.putExtra("design", design);
            deliveryIntent.putExtra("custom", custom);
            deliveryIntent.putExtra("fromGiftCardDetails", true);
            deliveryIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(deliveryIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // An open settings panel is closed first. Otherwise the recipient screen is brought
        // forward with "fromGiftCardDetails" false before this activity finishes through super.
        if (isSettingsOpen()) {
            showSettings(false);
        } else {
            Intent intent = new Intent(GiftCardDetailsActivity.this, RecipientDetailsActivity.class);
            intent.putExtra("fromGiftCardDetails", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

            super.onBackPressed();
        }
    }

    @Override
    protected void inflate(ViewGroup root) {
        // Inflates into root with attachToRoot true and keeps the binding that the rest of the
        // class uses.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.gift_card_details_layout, root, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 is the card-entry screen opened by addCC.
        if (requestCode == 0) {
            // Result code 66 returns an existing card's "id" plus a "cvv". The cards are rebuilt
            // with CVV cleared, the first id match becomes the most recent and selected card, and
            // validateCVV then checks the returned CVV. If the id is null or nothing matches,
            // validateCVV receives null as the card.
            if (resultCode == 66) {
                List<CreditCardPayment> mutableCopy = new ArrayList<>();
                for (CreditCardPayment scanCard : PaymentManager.getInstance().getCreditCards()) {
                    scanCard.setCvv("");
                    scanCard.setCvvEntered(false);
                    mutableCopy.add(scanCard);
                }

                String creditCardId = data.getStringExtra("id");
                CreditCardPayment selectedCard = null;
                if (creditCardId != null) {
                    for (int i = 0; i < mutableCopy.size(); i++) {
                        if (creditCardId.equals(mutableCopy.get(i).getId())) {
                            paymentChoicesFragment.updateMostRecent(mutableCopy.get(i));
                            paymentChoicesFragment.updateSelectedPayment(mutableCopy.get(i));
                            selectedCard = mutableCopy.get(i);
                            break;
                        }
                    }
                }

                paymentChoicesFragment.updateCardList(mutableCopy);
                paymentChoicesFragment.validateCVV(selectedCard, data.getStringExtra("cvv"));
            } else if (resultCode == RESULT_OK) {
                // A newly entered card comes back as JSON, is parsed with LoganSquare, appended to
                // the fragment's own list when one exists, and selected. If parsing fails, the
                // exception is logged and the list is left unchanged.
                String newCard = data.getStringExtra("newCardData");
                saveRecentPayment = false;
                try {
                    CreditCardPayment creditCard = LoganSquare.parse(newCard, CreditCardPayment.class);
                    List<CreditCardPayment> mutableCopy = paymentChoicesFragment.getCreditCards() != null ? paymentChoicesFragment.getCreditCards() : new ArrayList<>();
                    mutableCopy.add(creditCard);
                    paymentChoicesFragment.updateSelectedPayment(creditCard);
                    paymentChoicesFragment.updateCardList(mutableCopy);
                    paymentChoicesFragment.validateCVV(creditCard, data.getStringExtra("cvv"));
                } catch (IOException e) {
                    AppUtils.logException(e);
                }
            }
        } else if (requestCode == 2) {
            Intent intent = new Intent(this, HomeActivity.class);
            Bundle messageData = new Bundle();
            messageData.putString("title", getString(R.string.success));
            messageData.putString("message", getString(R.string.egiftMessage));
            intent.putExtra("messageData", messageData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

            List<CreditCardPayment> mutableCopy = PaymentManager.getInstance().getCreditCards();
            for (int i = 0; i < mutableCopy.size(); i++) {
                mutableCopy.get(i).setCvv("");
                mutableCopy.get(i).setCvvEntered(false);
            }
        } else if (requestCode == 5) {
            // Result of the Google Pay payment sheet
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        GooglePayResponse googlePayResponse = GooglePayHelper.parseResponse(data);
                        // The token string is itself JSON, which is why it is parsed again into a
                        // JSONObject below.
                        String paymentData = googlePayResponse.getPaymentMethodData().getTokenizationData().getToken();

                        // Retrieve billing address
                        billingAddress = googlePayResponse.getPaymentMethodData().getInfo().getBillingAddress();

                        // Retrieve raw token json
                        JSONObject paymentMethodData = new JSONObject(paymentData);
                        googlePayToken = paymentMethodData;
                        googlePayTokenId = googlePayResponse.getPaymentMethodData().getInfo().getTokenId();
                    } catch (IOException | JSONException e) {
                        // On a parse failure a generic banner is shown but proceed still runs; if
                        // googlePayToken is still null at that point, proceed builds no payment
                        // and sends nothing.
                        Log.e("GifCardDetailsActivity: ", e.getClass().getCanonicalName() + ": " + e.getMessage());
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "GOOGLE_PAY_ERROR", getTopBarText());

                    }

                    proceed();
                    break;
                case Activity.RESULT_CANCELED:
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    // An error from the sheet only reads the status from the intent; nothing is
                    // sent.
                    AutoResolveHelper.getStatusFromIntent(data);
                    break;
            }
        } else if (requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                CreditCardPayment selectedCard = paymentChoicesFragment.getSelectedPayment();

                if (selectedCard != null) {
                    final String message = data.getStringExtra("message");
                    if (message != null) {
                        selectedCard.setCvv(message);
                        selectedCard.setCvvEntered(true);
                    }

                    // proceed runs even when "message" is null, in which case the card keeps
                    // whatever CVV it already had.
                    proceed();
                }
            }
        }
    }

    /**
     * Builds the payment from the selected choice and the e-gift request from the fields, then
     * sends it. It returns without any request or dialog if nothing is selected or no PaymentInfo
     * could be built.
     */
    private void proceed() {
        CreditCardPayment cardPayment = paymentChoicesFragment.getSelectedPayment();
        if (cardPayment != null) {
            // The CVV is only used for a saved card, which the server identifies by id.
            final String stateCode = cardPayment.getCvv();
            String giftMessage = binding.messageInput.getText().toString();

            // The first word becomes the first name and the last word the last name. "Ann Marie
            // Lee" gives "Ann" and "Lee", "Ann" gives "Ann" and null, and " Ann" gives "" and
            // "Ann".
            String[] names = senderName.split(" ");
            String firstName = names[0];
            String lastName = null;
            if (names.length > 1) {
                lastName = names[names.length - 1];
            }

            PaymentInfo paymentInfo = null;
            // There are three payment shapes. A card with no id is new and unsaved, so its full
            // number, expiry, name and zip are sent. A saved card sends its id, the CVV and the
            // user's email, and is skipped when there is no user data. Any other choice uses the
            // Google Pay token.
            if (AppUtils.isCardPayment(cardPayment)) {
                if (cardPayment.getId() == null) {
                    paymentInfo = new PaymentInfo(false,
                            amount,
                            "USD",
                            cardPayment.getCardNumber(),
                            cardPayment.getCvv(),
                            cardPayment.getExpirationMonth(),
                            cardPayment.getExpirationYear(),
                            false,
                            cardPayment.getNameOnCard(),
                            cardPayment.getZipCode(),
                            null,
                            cardPayment.getName());
                } else {
                    User user = UserSession.getInstance().getUserData();
                    if (user != null) {
                        paymentInfo = new PaymentInfo(false,
                                amount,
                                "USD",
                                stateCode,
                                cardPayment.getId(),
                                user.getEmail());
                    }
                }
            } else {
                // A missing key in the token JSON throws JSONException, which is logged;
                // paymentInfo then stays null and no request is made.
                if (googlePayToken != null) {
                    try {
                        GooglePayToken pspNonce = new GooglePayToken(googlePayToken.getString("signature"),
                                googlePayToken.getString("protocolVersion"),
                                googlePayToken.getString("signedMessage"),
                                billingAddress,
                                googlePayTokenId,
                                null, null);

                        paymentInfo = new PaymentInfo(false,
                                amount,
                                "USD",
                                null,
                                pspNonce, "");
                    } catch (JSONException e) {
                        AppUtils.logException(e);
                    }
                }
            }

            if (paymentInfo != null) {
                showProgressDialog(getTopBarText());
                // This increment stands for the send itself and is released in complete or left as
                // is on error.
                pendingRequests++;

                // Without a session id an empty map is set; the headers are cleared again in both
                // send callbacks, so they apply only to this request.
                HashMap<String, String> headers = new HashMap<>();
                if (sessionId != null) {
                    headers.put("sessionId", sessionId);
                    headers.put("userIp", AppUtils.getIpAddress());
                }

                PaymentManager.getInstance().setHeaders(headers);

                // recipientContact goes into the email slot or the phone slot depending on
                // isEmail, and the other slot is null.
                EGiftRequest eGift = new EGiftRequest(
                        recipientName,
                        new EGiftSender(firstName,
                                lastName,
                                senderContact,
                                false),
                        giftMessage,
                        isEmail ? recipientContact : null,
                        isEmail ? null : recipientContact,
                        paymentInfo,
                        new CardDesignModel(
                                design,
                                false,
                                null));

                PaymentManager.getInstance().sendEGift(isGuest, eGift, new ResponseCallback() {
                    @Override
                    public void complete(int code, final Object dataObject) {
                        PaymentManager.getInstance().setHeaders(null);

                        // Only a signed-in user who did not just enter a new card has the selected
                        // payment stored as recent.
                        if (saveRecentPayment && UserSession.getInstance().getUserData() != null) {
                            DunkinSettingsManager.getInstance().setHppRecentPayment(paymentChoicesFragment.getSelectedPayment());
                        }

                        // Signed-in users get their e-gifts refreshed, and their recipients too
                        // when stale. Trace from 1, the send: the e-gift refresh makes 2 and a
                        // recipient refresh 3. The send's release here sees 3, keeps the dialog
                        // and drops to 2. Each later callback then decrements, and the one that
                        // finds 1 hides the dialog. Without the recipient refresh the release sees
                        // 2 and drops to 1, so the e-gift callback hides it.
                        if (UserSession.getInstance().getUserData() != null) {
                            pendingRequests++;
                            PaymentManager.getInstance().retrieveEGifts(new ResponseCallback() {
                                @Override
                                public void complete(int code, Object data) {
                                    // Checking before decrementing means the dialog hides only
                                    // when this callback is the last outstanding request.
                                    if (pendingRequests <= 1) {
                                        hideProgressDialog();
                                    }

                                    pendingRequests--;
                                }

                                @Override
                                public void error(Throwable error) {
                                    if (pendingRequests <= 1) {
                                        hideProgressDialog();
                                    }

                                    pendingRequests--;

                                    if (error instanceof UnauthorizedException) {
                                        if (DebugConfig.isLoggingEnabled()) {
                                            Log.e("GiftCardDetailsActivity", "====================retrieveEGifts error===================");
                                        }
                                        bus.post(new UnauthorizedEvent());
                                    } else if (error instanceof ApiException) {
                                        ApiError module = ((ApiException) error).getError();
                                        if (module.getDescription() != null && module.getDescription().length() > 0) {
                                            showErrorBannerForApiMessage(module.getDescription(), module.getErrorKey(), getTopBarText());
                                        } else {
                                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "GIFTING_API_ERROR", getTopBarText());
                                        }
                                    } else {
                                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "GIFTING_API_ERROR", getTopBarText());
                                    }
                                }
                            });

                            // Recipients are only fetched when the cached ones are stale (the
                            // recipient screen had not loaded them lately). Either way the send's
                            // own count is released right here.
                            if (PaymentManager.getInstance().isEGiftRecipientsStale()) {
                                pendingRequests++;
                                PaymentManager.getInstance().retrieveEgiftRecipients(10, new ResponseCallback() {
                                    @Override
                                    public void complete(int code, Object data) {
                                        if (pendingRequests <= 1) {
                                            hideProgressDialog();
                                        }

                                        pendingRequests--;
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        if (pendingRequests <= 1) {
                                            hideProgressDialog();
                                        }

                                        pendingRequests--;

                                        if (error instanceof UnauthorizedException) {
                                            if (DebugConfig.isLoggingEnabled()) {
                                                Log.e("GiftCardDetailsActivity", "====================retrieveEgiftRecipients error===================");
                                            }
                                            bus.post(new UnauthorizedEvent());
                                        } else if (error instanceof ApiException) {
                                            ApiError module = ((ApiException) error).getError();
                                            if (module.getDescription() != null && module.getDescription().length() > 0) {
                                                showErrorBannerForApiMessage(module.getDescription(), module.getErrorKey(), getTopBarText());
                                            } else {
                                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "E_GIFT_RECIPIENTS_API_ERROR", getTopBarText());
                                            }
                                        } else {
                                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "E_GIFT_RECIPIENTS_API_ERROR", getTopBarText());
                                        }
                                    }
                                });

                                if (pendingRequests <= 1) {
                                    hideProgressDialog();
                                }

                                pendingRequests--;
                            } else {
                                if (pendingRequests <= 1) {
                                    hideProgressDialog();
                                }

                                pendingRequests--;
                            }
                        } else {
                            // Guests skip the refreshes, so the dialog is hidden at once.
                            hideProgressDialog();
                        }
                        AnalyticsTracker
                                .with(getApplicationContext())
                                .trackEvent(18, 0);
                        PaymentManager.getInstance().setHeaders(null);

                        if (!isEmail) {
                            // For text delivery the server's "giftSmsMessage" text comes first in
                            // the SMS body. A typed message is appended after a blank line: server
                            // text "X" with message "Hi" gives "X\n\nHi".
                            String giftSmsMessage = "";
                            if (dataObject != null) {
                                try {
                                    JsonObject obj = JsonParser.parseString(dataObject.toString()).getAsJsonObject();
                                    giftSmsMessage = obj.get("giftSmsMessage").getAsString();
                                } catch (UnsupportedOperationException | ClassCastException e) {
                                    AppUtils.logException(e);
                                }
                            }

                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            // Started for request 2 so that returning from the composer leads to
                            // the home screen in onActivityResult.
                            intent.setData(Uri.parse("smsto:" + recipientContact));
                            if (giftMessage.length() > 0) {
                                intent.putExtra("sms_body", giftSmsMessage + "\n\n" + giftMessage);
                            } else {
                                intent.putExtra("sms_body", giftSmsMessage);
                            }
                            // From Android 11 resolveActivity can return null because of package
                            // visibility rules even when an SMS app exists, so on those versions
                            // the intent is started without that check.
                            if (intent.resolveActivity(getPackageManager()) != null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                startActivityForResult(intent, 2);
                            }

                        } else {
                            // Email delivery needs no further step: the home screen opens with the
                            // success message, this activity finishes and the cached cards' CVVs
                            // are cleared.
                            Intent intent = new Intent(GiftCardDetailsActivity.this, HomeActivity.class);
                            Bundle messageData = new Bundle();
                            messageData.putString("title", getString(R.string.success));
                            messageData.putString("message", getString(R.string.egiftMessage));
                            intent.putExtra("messageData", messageData);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();

                            List<CreditCardPayment> mutableCopy = PaymentManager.getInstance().getCreditCards();
                            for (int i = 0; i < mutableCopy.size(); i++) {
                                mutableCopy.get(i).setCvv("");
                                mutableCopy.get(i).setCvvEntered(false);
                            }
                        }

                    }

                    @Override
                    public void error(Throwable error) {
                        // Every failure hides the dialog at once; the send's pendingRequests
                        // increment is not released on this path.
                        hideProgressDialog();
                        PaymentManager.getInstance().setHeaders(null);
                        if (error instanceof UnauthorizedException) {
                            if (DebugConfig.isLoggingEnabled()) {
                                Log.e("GiftCardDetailsActivity", "====================sendEGift error===================");
                            }
                            bus.post(new UnauthorizedEvent());
                        } else if (error instanceof ApiException) {
                            ApiException errorResponse = (ApiException) error;
                            ApiError module = errorResponse.getError();

                            // An invalid CVV, whether "invalid-cvv" or APP4202, shows the inline
                            // payment error and passes the selected card to invalidateCvv. Other
                            // payment codes only show the inline error.
                            if (module.getCode() != null && (module.getCode().equals("invalid-cvv") || module.getCode().equalsIgnoreCase("APP4202"))) {
                                binding.paymentErrorText.setText(R.string.errorInvalidPayment);
                                binding.paymentErrorText.setVisibility(View.VISIBLE);
                                if (paymentChoicesFragment != null) {
                                    invalidateCvv(paymentChoicesFragment.getSelectedPayment());
                                }

                            } else if (module.getCode() != null && module.getCode().equals("rejected-payment")) {
                                binding.paymentErrorText.setText(R.string.errorInvalidPayment);
                                binding.paymentErrorText.setVisibility(View.VISIBLE);

                            } else if (module.getCode() != null && module.getCode().equalsIgnoreCase("giftcard-provision-failed")) {
                                // The first matching extended error decides which payment error is shown
                                errorLoop:
                                for (ApiError extendedErrors : errorResponse.getExtendedErrors()) {

                                    if (extendedErrors.getCode() != null && extendedErrors.getCode().equalsIgnoreCase("APP215")) {
                                        binding.paymentErrorText.setText(R.string.errorInvalidPayment);
                                        binding.paymentErrorText.setVisibility(View.VISIBLE);

                                        break errorLoop;
                                    } else if ((extendedErrors.getCode() != null && extendedErrors.getCode().equalsIgnoreCase("invalid-cvv"))
                                            || (extendedErrors.getCode() != null && extendedErrors.getCode().equalsIgnoreCase("APP4202"))) {
                                        binding.paymentErrorText.setText(R.string.errorInvalidPayment);
                                        binding.paymentErrorText.setVisibility(View.VISIBLE);
                                        if (paymentChoicesFragment != null) {
                                            invalidateCvv(paymentChoicesFragment.getSelectedPayment());
                                        }

                                        break errorLoop;
                                    }
                                }
                            } else if (module.getCode() != null && module.getCode().equalsIgnoreCase("APP215")) {
                                binding.paymentErrorText.setText(R.string.errorInvalidPayment);
                                binding.paymentErrorText.setVisibility(View.VISIBLE);
                            }

                            // For any ApiException the banner follows the inline handling and uses
                            // the server description when it is non-empty, otherwise a generic
                            // message with the GIFTING_API_ERROR key.
                            if (module.getDescription() != null && module.getDescription().length() > 0) {
                                showErrorBannerForApiMessage(module.getDescription(), module.getErrorKey(), getTopBarText());
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "GIFTING_API_ERROR", getTopBarText());
                            }
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "GIFTING_API_ERROR", getTopBarText());
                        }
                    }
                });
            }
        }
    }

    /**
     * These overrides are values the base activity reads to build its bars: brown lines on the
     * bottom left, submit with a pink arrow on the right, a back arrow in the top bar, and no
     * expanded top bar or tabs.
     */
    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return getString(R.string.submit);
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.egiftCardDetails);
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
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
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected void onTopBarLeftClick() {
        // Unlike onBackPressed, this finishes without bringing the recipient screen forward.
        finish();
    }

    @Override
    protected void onBottomBarLeftClicked() {
        // The bottom-left control toggles the settings panel that onBackPressed closes first.
        showSettings(!isSettingsOpen());
    }


    @Override
    protected void onBottomBarRightClicked() {
        // Checks run in order. With no cards and no selection the click is ignored. A missing
        // selection shows a banner and the inline error. For text delivery an SMS app must
        // resolve. Then payment collection starts.
        CreditCardPayment selectedCard = paymentChoicesFragment.getSelectedPayment();

        if (CollectionUtils.isEmpty(paymentChoicesFragment.getCreditCards()) && selectedCard == null) {
            return;
        } else if (selectedCard == null) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), getString(R.string.errorNoPaymentSelected), getTopBarText());
            binding.paymentErrorText.setText(R.string.errorNoPaymentSelected);
            binding.paymentErrorText.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.paymentErrorText.setVisibility(View.GONE);
        }

        // The SMS check runs before any payment is made, so below Android 11 nothing is charged
        // when no app can send a text.
        if (!isEmail) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:"));
            if (intent.resolveActivity(getPackageManager()) == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                showErrorBannerForGeneric(getString(R.string.errorSms), "SMS_ERROR", getTopBarText());
                return;
            }
        }

        // A "Google Pay" choice opens the payment sheet for the amount with request 5; a null
        // request means nothing happens.
        if ("Google Pay".equals(selectedCard.getCardType())) {
            PaymentDataRequest request = GooglePayHelper.createPaymentDataRequest(amount);
            if (request != null) {
                AutoResolveHelper.resolveTask(GooglePayHelper.createPaymentsClient(this).loadPaymentData(request),
                        this, 5);
            }
        } else {

            final String stateCode = selectedCard.getCvv();
            // The CVV dialog is needed when the entered flag is false or the CVV is null or
            // shorter than 3. "12" opens the dialog, while "123" with the flag set goes straight
            // to proceed.
            if (!selectedCard.isCvvEntered() || stateCode == null || stateCode.length() < 3) {
                launchCvvDialog(selectedCard);
            } else {
                proceed();
            }
        }
    }

    @Override
    @EventHandler
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @EventHandler
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        // After a data reload the activity is recreated, so onCreate and setup run again with the
        // fresh data.
        hideDataLoadingDialog();
        recreate();
    }

    @Override
    @EventHandler
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    @Override
    @EventHandler
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @EventHandler
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @EventHandler
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @EventHandler
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @EventHandler
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        updateHamburgerMenu();
    }

    @EventHandler
    public void onActivePaymentSelectedEvent(ActivePaymentSelectedEvent event) {
        // A payment chosen elsewhere refreshes the submit button's enabled state.
        setBottomBarRightTextColorAndImage();
    }

    /**
     * Deleting, editing and swipe-editing cards do nothing on this screen.
     */
    @Override
    public void deleteCC(CreditCardPayment cardPayment) {

    }

    @Override
    public void editCC(CreditCardPayment cardPayment) {

    }

    @Override
    public void addCC() {
        // Request 0 brings the card back to onActivityResult, either as an existing card (result
        // 66) or as new card JSON (RESULT_OK).
        Intent addIntent = new Intent(getApplicationContext(), PaymentCardDetailsActivity.class);
        addIntent.putExtra("type", 1);
        addIntent.putExtra("showSavePayment", true);
        startActivityForResult(addIntent, 0);
    }

    @Override
    public void swipeEditCC(CreditCardPayment cardPayment) {

    }

    @Override
    public CreditCardPayment getRecentPayment() {
        // Reads the stored recent payment from settings and unwraps its card, returning null when
        // none is stored.
        app.PaymentMethod recent = DunkinSettingsManager.getInstance().getRecentPayment();
        return recent != null ? recent.getCreditCardPayment() : null;
    }

    @Override
    public void editPaymentList(List<CreditCardPayment> creditCards) {
        // Only saved cards (with an id) lose their CVV; a newly entered card keeps the CVV that
        // was typed for it.
        if (!CollectionUtils.isEmpty(creditCards)) {
            for (CreditCardPayment card : creditCards) {
                if (card.getId() != null) {
                    card.setCvv("");
                    card.setCvvEntered(false);
                }
            }
        }
    }

    @Override
    public void editRecentList(List<CreditCardPayment> creditCards) {
        // Unlike editPaymentList, every recent card has its CVV cleared.
        if (!CollectionUtils.isEmpty(creditCards)) {
            for (CreditCardPayment card : creditCards) {
                card.setCvv("");
                card.setCvvEntered(false);
            }
        }
    }

    @Override
    public void onNewPaymentSelected() {
        // Also drops any Google Pay token before refreshing the button state.
        onActivePaymentSelected();
        setBottomBarRightTextColorAndImage();
    }

    @Override
    public void onActivePaymentSelected() {
        // Clearing the token means proceed cannot send a token obtained for an earlier choice; a
        // new sheet result is needed.
        googlePayToken = null;
    }

    @Override
    public void onOtherPaymentsExpanded() {
        // Posting to the Handler lets the layout from the expansion run first, so paymentSection's
        // top is current when the scroll target is read.
        final Handler handler = new Handler();
        handler.post(() -> {
            final NestedScrollView scrollView = findViewById(R.id.rootScroller);
            scrollView.smoothScrollTo(0, binding.paymentSection.getTop());
        });
    }

    @Override
    public boolean isAndroidPayEnabled() {
        return androidPayEnabled;
    }

    private void setBottomBarRightTextColorAndImage() {
        // Submit is enabled only when the fragment exists and has a selection.
        setBottomCTAEnabled(paymentChoicesFragment != null && paymentChoicesFragment.getSelectedPayment() != null);
    }

    /**
     * Opens the modal screen (type 17) as a number-password input dialog (type 5). It allows 4
     * digits for AMEX and 3 for other cards, and the result returns under request 8.
     */
    private void launchCvvDialog(CreditCardPayment selectedCard) {
        Bundle args = new Bundle();
        args.putInt("type", 5);
        args.putString("title", getString(R.string.sendDDCard));
        args.putString("message", getString(R.string.enterSecurityNumber));

        args.putString("inputHint", getString(R.string.enterCvv));
        args.putInt("inputInputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        args.putString("topButtonText", getString(R.string.cancelCaps));
        args.putString("bottomButtonText", getString(R.string.send));

        Intent intent = new Intent(GiftCardDetailsActivity.this, ModalActivity.class);
        intent.putExtra("type", 17);
        args.putInt("inputBorderColor", 0);

        if (selectedCard.getCardType().equals("AMEX")) {
            args.putInt("inputInputMaxLength", 4);
        } else {
            args.putInt("inputInputMaxLength", 3);
        }

        intent.putExtra("args", args);
        startActivityForResult(intent, 8);

    }
}
