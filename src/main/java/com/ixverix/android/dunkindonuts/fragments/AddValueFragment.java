/*
 * Lets the user choose an amount and a payment method, then either buys a new gift card (type 0)
 * or adds value to an existing one (type 1). When the view is created, the fragment loads the
 * cached credit cards into a PaymentMethodsAdapter, refreshing them first if they are stale. The
 * picker and adapter call back into this fragment, which passes readiness and results to the host
 * through AddValueCallback and an optional OnReadyListener. startProcess checks the input and then
 * goes to Google Pay, a CVV prompt or proceed; proceed builds a GiftCardRequest for purchaseCard.
 * Screens it launches report back through onActivityResult under request codes 4096, 4101 and
 * 4105.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.PaymentCardDetailsActivity;
import com.ixverix.android.dunkindonuts.data.BillingAddress;
import com.ixverix.android.dunkindonuts.data.GooglePayResponse;
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.objects.AvailableDesigns;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import common.AddValueCallback;
import app.AddValueLayoutBinding;
import common.AddValuePickerListener;
import common.AddValueViewModel;
import common.AnalyticsHelper;
import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import common.AppConfiguration;
import core.AppUtils;
import common.CardUtils;
import common.CreditCard;
import common.CreditCardListener;
import common.DataState;
import common.DebugConfig;
import common.DisplayHelper;
import common.GiftCardRequest;
import common.GooglePayHelper;
import app.GooglePayListener;
import common.Injected;
import common.LocationHelper;
import common.MessageBus;
import app.OffersManager;
import common.OffersApi;
import common.OffersUpdatedEvent;
import common.OnReadyListener;
import o.PaymentManager;
import common.PaymentMethodToken;
import common.PaymentMethodsAdapter;
import common.PaymentMethodsListener;
import common.PaymentMethodsState;
import common.PurchaseGiftCardRequest;
import common.ResponseCallback;
import common.UnauthorizedEvent;
import common.UnauthorizedException;
import o.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The fragment is its own listener for the payment list, the amount picker and the Google Pay
 * availability check, so all their events come back to the methods below.
 */
public class AddValueFragment extends DunkinFragment implements PaymentMethodsListener, OnReadyListener, GooglePayListener, AddValuePickerListener {
    /**
     * Created in onCreate. It supplies the LiveData that drives reloadCard.
     */
    private AddValueViewModel viewModel;
    /**
     * -1 means no amount is preselected. Any other index is applied to the picker in onCreateView,
     * except in the checkout reload layout.
     */
    private int selectedValueIndex = -1;
    /**
     * A null design makes purchaseCard send design id 0.
     */
    private AvailableDesigns cardDesign = null;
    /**
     * Set from the card-entry screen result, with true as the default when the extra is missing.
     * It is passed into a new-card GiftCardRequest, and false also keeps the card in
     * unsavedPayment.
     */
    private boolean saveCard = false;
    /**
     * Card network from the Google Pay response, passed into the PaymentMethodToken that proceed
     * builds.
     */
    private String cardNetwork = "";
    /**
     * A newly entered card the user chose not to save. After a successful purchase or reload it is
     * compared with the selected payment so that it is not stored as the recent payment.
     */
    private CreditCardPayment unsavedPayment = null;
    /**
     * Read in onCreateView. When non-null it is sent as a request header together with the device
     * IP.
     */
    private String sessionId;
    /**
     * Billing address from the last Google Pay response, used in the PaymentMethodToken.
     */
    private BillingAddress billingAddress = null;
    /**
     * Filled by the injector in onCreateView, registered there and unregistered in onDestroy.
     */
    @Injected
    public MessageBus bus;
    /**
     * Told after every result for request code 4096, whatever the result code.
     */
    private CreditCardListener creditCardListener = null;
    /**
     * Last Google Pay availability reported to showGooglePay. It is compared with each new report
     * so the adapter changes only when availability flips.
     */
    private boolean androidPayEnabled = false;
    /**
     * Captured in onAttach and used for string lookups inside asynchronous callbacks.
     */
    private Context context;
    /**
     * Set only through makeInstance. Most uses check it for null before calling.
     */
    private AddValueCallback callback;
    /**
     * Last amount read from the picker. proceed puts it into the GiftCardRequest.
     */
    private double reloadAmount;
    private AddValueLayoutBinding binding;
    private OnReadyListener onReadyListener;
    private GiftCard card;
    /**
     * LiveData of the reload in progress. reloadCard starts a new request only when this is null
     * or has no active observer.
     */
    private MutableLiveData<DataState<Object>> reloadLiveData;
    /**
     * Null until setUpAdapter runs, which may come after a network refresh of the cards.
     */
    private PaymentMethodsAdapter paymentAdapter;
    /**
     * login and enroll choose which completion callback runs after a purchase. login also changes
     * the CVV dialog title and the card-entry extras.
     */
    private boolean login;
    private boolean enroll;
    /**
     * checkout together with type 1 gives the reduced checkout layout, and it is passed to
     * finishedPurchaseCard.
     */
    private boolean checkout;
    /**
     * Passed to both the purchase and the reload calls. After a guest purchase the guest card list
     * is persisted.
     */
    private boolean guest;
    /**
     * purchaseCard treats 0 as a new purchase and 1 as a reload; any other value does nothing.
     * onCreateView also reads it, so set it before the view is created.
     */
    private int type;
    /**
     * Parsed Google Pay token. It is cleared on every payment selection, and only a non-null value
     * lets proceed build a PaymentMethodToken.
     */
    private JSONObject tokenizationData;

    /**
     * Builds the fragment with only the callback set. The host sets type, checkout, guest and the
     * other flags through the setters.
     */
    public static AddValueFragment makeInstance(AddValueCallback callback) {
        AddValueFragment fragment = new AddValueFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Same as the one-argument version, but also preselects picker index i when the view is
     * created.
     */
    public static AddValueFragment makeInstance(AddValueCallback callback, int i) {
        AddValueFragment fragment = new AddValueFragment();
        fragment.callback = callback;
        fragment.selectedValueIndex = i;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AddValueViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_value_layout, container, false);
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
        onReady(false);
        binding.addValuePicker.setOnReadyListener(this);
        binding.addValuePicker.setCustomHint(context.getString(R.string.other));
        // Passes true only when buying a new card (type 0).
        binding.addValuePicker.setMinOrMaxAmount(type == 0);
        // In the checkout reload layout the payment list and the "reload with" label start hidden.
        // They are shown again from onReady once the picker reports.
        if (isCheckout() && type == 1) {
            binding.addValuePicker.setDefaultVisibility();
            binding.addValuePicker.setAddValuePickerListener(this);
            binding.constraintLayout.setBackgroundColor(context.getColor(R.color.light_gray_5));
            binding.addValuePicker.setHeaderText(getString(R.string.reloadAmount));
            binding.addValuePicker.setReloadWithText(getString(R.string.reloadWith));
            binding.addValuePicker.setReloadWithVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else if (selectedValueIndex != -1) {
            binding.addValuePicker.setSelectedView(selectedValueIndex);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // With stale cards, the adapter is built only after the refresh completes. On an error the
        // adapter is still built from whatever is cached, unless the error is an
        // UnauthorizedException or the fragment is no longer attached.
        if (PaymentManager.getInstance().isCreditCardsStale()) {
            showProgressDialog();
            PaymentManager.getInstance().retrieveCreditCards(new ResponseCallback() {
                @Override
                public void complete(int requestCode, Object response) {
                    hideProgressDialog();
                    setUpAdapter();
                }
                @Override
                public void error(final Throwable error) {
                    hideProgressDialog();
                    if (error instanceof UnauthorizedException) {
                        if (DebugConfig.isLoggingEnabled())
                            Log.e("AddValueFragment", "====================retrieveCreditCards error===================");
                        // An unauthorized error only posts the event. No adapter is built and no
                        // error is shown.
                        bus.post(new UnauthorizedEvent());
                    } else if (isAdded() && getActivity() != null) {
                        if (error instanceof ApiException) {
                            ApiError apiError = ((ApiException) error).getError();
                            // The server's message and key are shown when the message is
                            // non-empty. Otherwise a generic message is shown under the fixed key
                            // CREDIT_CARDS_API_ERROR.
                            if (apiError.getMessage() != null && apiError.getMessage().length() > 0) {
                                if (callback != null)
                                    callback.showError(apiError.getMessage(), apiError.getErrorKey());
                            } else if (callback != null)
                                callback.showError(context.getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR");
                        } else if (callback != null)
                            callback.showError(context.getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR");
                        setUpAdapter();
                    }
                }
            });
        } else
            setUpAdapter();
        // The card refresh above is asynchronous, but this assignment runs in the same call,
        // before any purchase can start.
        sessionId = DunkinApplication.getInstance().getSessionId();

        AppConfiguration.INSTANCE.load(context);
        // In purchase mode, when the host has a bottom call-to-action, the list gets bottom
        // padding equal to that bar's height.
        if (getActivity() != null && DisplayHelper.Companion.getInstance().hasBottomCta(getActivity()) && type == 0) {
            binding.recyclerView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding));
        }
        return binding.getRoot();
    }

    /**
     * Builds the adapter from the cards currently cached in PaymentManager. When Google Pay is
     * enabled in the settings, the adapter is attached later in showGooglePay, after the
     * availability check, and not here.
     */
    private void setUpAdapter() {
        List<CreditCardPayment> creditCardPayments = PaymentManager.getInstance().getCreditCards();
        paymentAdapter = new PaymentMethodsAdapter(getActivity(), creditCardPayments, this);
        paymentAdapter.setListener(this);
        paymentAdapter.setItemBackground(R.drawable.rectangle_nobel_outline_white_background);
        paymentAdapter.setSelectedItemBackground(R.drawable.payment_selector_selector_white_background);
        if (DunkinSettingsManager.getInstance().isAndroidPayEnabled()) {
            setAdapterWithAndroidPay();
        } else {
            binding.recyclerView.setAdapter(paymentAdapter);
        }
        // PaymentMethodsState is marked loaded even though, with Google Pay on, the adapter is not
        // yet attached.
        PaymentMethodsState.INSTANCE.onLoaded();
    }

    /**
     * Starts the flow only for a valid amount. startProcess reads and checks the amount again
     * before using it.
     */
    public void onAddValueClick() {
        if (binding != null) {
            reloadAmount = binding.addValuePicker.getAmount();
            if (binding.addValuePicker.isAmountValid(reloadAmount))
                startProcess();
        }
    }

    /**
     * Besides returning the picker amount, this updates the reloadAmount field. It returns 0
     * before the view exists.
     */
    public double getReloadAmount() {
        if (binding != null) {
            reloadAmount = binding.addValuePicker.getAmount();
            return reloadAmount;
        }
        return 0;
    }

    /**
     * Asynchronous. The outcome arrives in showGooglePay, which attaches the adapter.
     */
    private void setAdapterWithAndroidPay() {
        GooglePayHelper.checkAvailability(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        // Balances the bus.register call made in onCreateView.
        super.onDestroy();
        if (bus != null)
            bus.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4096) {
            // Result code 66 returns the id of a card already in the cache. Only a matching card
            // is stored as the recent payment, given the returned CVV and selected; an unknown id
            // changes nothing.
            if (resultCode == 66) {
                List<CreditCardPayment> creditCards = PaymentManager.getInstance().getCreditCards();
                String tempId = data.getStringExtra("id");
                if (!TextUtils.isEmpty(tempId)) {
                    for (int i = 0; i < creditCards.size(); i++) {
                        if (tempId.equals(creditCards.get(i).getId())) {
                            CreditCardPayment creditCardPayment = creditCards.get(i);
                            if (paymentAdapter != null) {
                                DunkinSettingsManager.getInstance().setHppRecentPayment(creditCardPayment);
                                creditCardPayment.setCvv(data.getStringExtra("cvv"));
                                creditCardPayment.setCvvEntered(true);
                                paymentAdapter.addPayment(creditCardPayment);
                                paymentAdapter.selectPayment(creditCardPayment);
                            }
                            break;
                        }
                    }
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK returns a new card as JSON, which is parsed into a CreditCardPayment.
                // If parsing fails, the error is logged and nothing is added.
                String newCardData = data.getStringExtra("newCardData");
                if (!TextUtils.isEmpty(newCardData)) {
                    // The payment model reads the default-card flag under a different key
                    newCardData = newCardData.replace("isDefault", "isUsersDefaultCard");
                    this.saveCard = data.getBooleanExtra("saveCardKey", true);
                    CreditCardPayment creditCardPayment = null;
                    try {
                        creditCardPayment = LoganSquare.parse(newCardData,
                                CreditCardPayment.class);
                        // An unsaved card is kept aside so it never becomes the stored recent
                        // payment; a saved one becomes it at once.
                        if (!this.saveCard) {
                            this.unsavedPayment = creditCardPayment;
                        } else {
                            DunkinSettingsManager.getInstance().setHppRecentPayment(creditCardPayment);
                        }
                        if (paymentAdapter != null) {
                            creditCardPayment.setCvv(data.getStringExtra("cvv"));
                            creditCardPayment.setCvvEntered(true);
                            paymentAdapter.addPayment(creditCardPayment);
                            paymentAdapter.selectPayment(creditCardPayment);
                        }
                    } catch (IOException e) {
                        AppUtils.logException(e);
                    }
                }
            }
            // Runs after every 4096 result, including a cancel or a failed parse.
            if (creditCardListener != null)
                creditCardListener.finishedRegisterWithCreditCard();
        } else if (requestCode == 4101) {
            // Billing address, token JSON and card network are all captured before proceed runs.
            // Any parse failure shows GOOGLE_PAY_ERROR and stops, so proceed never sees partial
            // data.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    GooglePayResponse googlePayResponse =
                            GooglePayHelper.parseResponse(data);
                    this.billingAddress = googlePayResponse.getPaymentMethodData().getInfo().getBillingAddress();
                    String data1 = googlePayResponse.getPaymentMethodData().getTokenizationData().getToken();
                    this.tokenizationData = new JSONObject(data1);
                    this.cardNetwork = googlePayResponse.getPaymentMethodData().getInfo().getCardNetwork();
                } catch (IOException | JSONException e) {
                    Log.e("CheckoutActivity", e.getClass().getCanonicalName() + ": " + e.getMessage());
                    callback.showError(context.getString(R.string.errorGeneric), "GOOGLE_PAY_ERROR");
                    return;
                }
                proceed();
            } else if (resultCode == AutoResolveHelper.RESULT_ERROR) {
                AutoResolveHelper.getStatusFromIntent(data);
            }
        } else if (requestCode == 4105) {
            // The entered CVV comes back under the "message" extra. proceed still runs if it is
            // missing, as long as a payment is selected.
            if (resultCode == Activity.RESULT_OK) {
                if (paymentAdapter != null) {
                    CreditCardPayment creditCardPayment = paymentAdapter.getSelectedPayment();
                    if (creditCardPayment != null) {
                        String cvv;
                        cvv = data.getStringExtra("message");
                        if (cvv != null) {
                            creditCardPayment.setCvv(cvv);
                            creditCardPayment.setCvvEntered(true);
                        }
                        proceed();
                    }
                }
            }
        }
    }

    /**
     * Type 0 buys a new card. Type 1 reloads the existing card, but only while the fragment is
     * attached.
     */
    private void purchaseCard(final GiftCardRequest giftCardRequest, final double reloadAmount) {
        if (type == 0) {
            // With no design chosen, design id 0 is sent.
            int designId = 0;
            if (cardDesign != null) {
                designId = cardDesign.getCardDesignId();
            }
            CardDesignModel segmentDesignCheckoutModel = new CardDesignModel(designId, false, null);

            showProgressDialog();
            // The headers are set on the shared PaymentManager for this one call. Both the success
            // and error paths reset them to null.
            HashMap<String, String> headers = new HashMap<String, String>();
            if (sessionId != null) {
                headers.put("sessionId", sessionId);
                headers.put("userIp", AppUtils.getIpAddress());
            }
            PaymentManager.getInstance().setHeaders(headers);

            PaymentManager.getInstance().purchaseGiftCard(this.guest, new PurchaseGiftCardRequest(giftCardRequest, segmentDesignCheckoutModel), new ResponseCallback() {
                @Override
                public void complete(int requestCode, Object response) {
                    // The selected payment becomes the recent payment unless it is the card the
                    // user chose not to save.
                    if (!CardUtils.isSameCard(unsavedPayment, paymentAdapter.getSelectedPayment())) {
                        DunkinSettingsManager.getInstance().setHppRecentPayment(paymentAdapter.getSelectedPayment());
                    }
                    PaymentManager.getInstance().setHeaders(null);
                    try {
                        // The response is turned into a JSON string and parsed into a GiftCard. If
                        // parsing fails, card keeps its previous value and the error is logged.
                        JsonElement journal = JsonParser.parseString(response.toString()).getAsJsonObject();
                        card = LoganSquare.parse(journal.toString(), GiftCard.class);
                    } catch (IOException e) {
                        AppUtils.logException(e);
                    }
                    if (guest) {
                        DunkinSettingsManager.getInstance().setGuestDDCards(PaymentManager.getInstance().getGuestGiftCards());
                    }
                    // Unless skipped, offers are refreshed for the current location before the
                    // host is told. The success and failure of that refresh lead to the same
                    // completion call.
                    if (!LocationHelper.shouldSkipOffersRefresh())
                        LocationHelper.requestLocationUpdate(context, location -> OffersApi.Companion.getInstance().apiGetRetrieveOffers(true, location, LocationHelper.getOffersQuery(), new ApiCallback<OffersResponse>() {
                            @Override
                            public void complete(int code, OffersResponse result) {
                                DunkinApplication.getInstance().setOfferLocation(location);
                                DunkinSettingsManager.getInstance().setUserOffers(OffersManager.getInstance().getOffers());
                                bus.post(new OffersUpdatedEvent());
                                if (callback != null) {
                                    // Login or enroll flows end with finishedRegisterWithCard.
                                    // Otherwise finishedPurchaseCard gets the new card and the
                                    // checkout flag. The progress dialog is hidden here only when
                                    // there is no callback.
                                    if (!login && !enroll)
                                        callback.finishedPurchaseCard(card, checkout);
                                    else
                                        callback.finishedRegisterWithCard();
                                } else {
                                    hideProgressDialog();
                                }
                            }

                            @Override
                            public void error(@Nullable ApiError error, @Nullable Call<OffersResponse> call) {
                                if (DebugConfig.isLoggingEnabled())
                                    Log.e("AddCardFragment", "====================apiGetRetrieveOffers error2(finishedPurchaseCard)===================");
                                handleAndShowTokenError(error);
                                if (callback != null) {
                                    if (!login && !enroll)
                                        callback.finishedPurchaseCard(card, checkout);
                                    else
                                        callback.finishedRegisterWithCard();
                                } else {
                                    hideProgressDialog();
                                }
                            }
                        }));
                    else if (callback != null) {
                        if (!login && !enroll)
                            callback.finishedPurchaseCard(card, checkout);
                        else
                            callback.finishedRegisterWithCard();
                    } else {
                        hideProgressDialog();
                    }
                }

                @Override
                public void error(final Throwable error) {
                    hideProgressDialog();
                    PaymentManager.getInstance().setHeaders(null);
                    if (error instanceof UnauthorizedException) {
                        if (DebugConfig.isLoggingEnabled())
                            Log.e("AddValueFragment", "====================purchaseGiftCard error===================");
                        bus.post(new UnauthorizedEvent());
                    } else if (error instanceof ApiException) {
                        ApiException greenWebError = (ApiException) error;

                        ApiError apiError = greenWebError.getError();
                        for (ApiError currentError : greenWebError.getErrors()) {
                            // && binds tighter than ||, so this is true when a message contains
                            // "Read timed out" or when a code matches one of the two gift card
                            // error codes. Either one marks the host not ready.
                            if (currentError.getMessage() != null && currentError.getMessage().contains("Read timed out")
                                    || currentError.getCode() != null && (currentError.getCode().equalsIgnoreCase("giftcard-purchase-error") || currentError.getCode().equalsIgnoreCase("giftcard-recharge-error"))) {
                                if (callback != null)
                                    callback.setIsReady(false);
                            }
                        }
                        // For these CVV-related codes, the CVV held by the adapter is cleared.
                        if (apiError.getCode() != null && (apiError.getCode().equals("invalid-cvv") || apiError.getCode().equals("invalid-cvv-length") || apiError.getCode().equalsIgnoreCase("APP4202") || apiError.getCode().equalsIgnoreCase("APP4240"))) {
                            paymentAdapter.clearCvv();
                        }
                        if (apiError.getMessage() != null && apiError.getMessage().length() > 0) {
                            if (callback != null)
                                callback.showError(apiError.getMessage(), apiError.getErrorKey());
                        } else {
                            if (callback != null)
                                callback.showError(context.getString(R.string.errorGeneric), apiError.getErrorKey());
                        }
                    } else if (callback != null)
                        callback.showError(context.getString(R.string.errorGeneric), context.getString(R.string.errorGeneric));
                }
            });
        } else {
            // Types other than 0 and 1 fall through and nothing happens.
            if (type == 1 && isAdded() && getActivity() != null) {
                reloadCard(giftCardRequest, reloadAmount);
            }
        }
    }

    /**
     * The header handling matches purchaseCard, but the request runs through the view model's
     * LiveData and not a callback.
     */
    private void reloadCard(final GiftCardRequest giftCardRequest, final double reloadAmount) {
        HashMap<String, String> headers = new HashMap<String, String>();
        if (sessionId != null) {
            headers.put("sessionId", sessionId);
            headers.put("userIp", AppUtils.getIpAddress());
        }
        PaymentManager.getInstance().setHeaders(headers);

        // While an earlier reload still has an active observer, another call does not start a
        // second request.
        if (reloadLiveData == null || !reloadLiveData.hasActiveObservers()) {
            reloadLiveData = viewModel.getReloadGiftCardLiveData(guest, card, giftCardRequest);
            // The observer removes itself on SUCCESS and on ERROR, so the next call builds a fresh
            // LiveData. LOADING only shows the progress dialog.
            reloadLiveData.observe(this, dataState -> {
                switch (dataState.status) {
                    case SUCCESS:
                        if (reloadLiveData != null)
                            reloadLiveData.removeObservers(this);
                        PaymentManager.getInstance().setHeaders(null);
                        // The analytics event is recorded only when a host callback exists.
                        if (callback != null)
                            AnalyticsHelper.getInstance(getContext()).trackEvent(getString(R.string.addValue));
                        if (!CardUtils.isSameCard(unsavedPayment, paymentAdapter.getSelectedPayment())) {
                            DunkinSettingsManager.getInstance().setHppRecentPayment(paymentAdapter.getSelectedPayment());
                        }
                        if (callback != null) {
                            callback.onValueAdded(reloadAmount);
                        }
                        // On success the dialog closes 1500 ms later, through hideDialogWithDelay.
                        hideDialogWithDelay();
                        break;
                    case ERROR:
                        if (reloadLiveData != null)
                            reloadLiveData.removeObservers(this);
                        PaymentManager.getInstance().setHeaders(null);
                        hideDialogWithDelay();
                        // The error handling matches purchaseCard's, except that an error that is
                        // not an ApiException uses the key GIFT_CARD_TRANSACTIONS_API_ERROR.
                        Object error = dataState.error;
                        if (error instanceof UnauthorizedException) {
                            if (DebugConfig.isLoggingEnabled())
                                Log.e("AddValueFragment", "====================getReloadGiftCardLiveData error===================");
                            bus.post(new UnauthorizedEvent());
                        } else if (error instanceof ApiException) {
                            ApiException greenWebError = (ApiException) error;

                            ApiError apiError = greenWebError.getError();
                            for (ApiError currentError : greenWebError.getErrors()) {
                                if (currentError.getMessage() != null && currentError.getMessage().contains("Read timed out")
                                        || currentError.getCode() != null && (currentError.getCode().equalsIgnoreCase("giftcard-purchase-error") || currentError.getCode().equalsIgnoreCase("giftcard-recharge-error"))) {
                                    if (callback != null)
                                        callback.setIsReady(false);
                                }
                            }
                            if (apiError.getCode() != null && (apiError.getCode().equals("invalid-cvv") || apiError.getCode().equals("invalid-cvv-length") || apiError.getCode().equalsIgnoreCase("APP4202") || apiError.getCode().equalsIgnoreCase("APP4240"))) {
                                paymentAdapter.clearCvv();
                            }
                            if (apiError.getMessage() != null && apiError.getMessage().length() > 0) {
                                if (callback != null)
                                    callback.showError(apiError.getMessage(), apiError.getErrorKey());
                            } else {
                                if (callback != null)
                                    callback.showError(context.getString(R.string.errorGeneric), apiError.getErrorKey());
                            }
                        } else if (callback != null)
                            callback.showError(context.getString(R.string.errorGeneric), "GIFT_CARD_TRANSACTIONS_API_ERROR");
                        break;
                    case LOADING:
                        showProgressDialog();
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Posts to the main looper, so it can be called from any thread. The dialog hides 1.5 seconds
     * later.
     */
    private void hideDialogWithDelay() {
        new Handler(Looper.getMainLooper()).postDelayed(this::hideProgressDialog, 1500);
    }

    /**
     * Builds one of three request forms from the selected payment and passes it to purchaseCard.
     * If no form can be built, it returns with no message; for example, a saved card with no
     * current user.
     */
    private void proceed() {
        if (paymentAdapter != null) {
            CreditCardPayment creditCardPayment = paymentAdapter.getSelectedPayment();
            // expName holds the selected payment's CVV, or "" when nothing is selected.
            String expName = creditCardPayment != null ? creditCardPayment.getCvv() : "";
            PaymentMethodToken paymentMethodToken = null;
            // The token is built only after a Google Pay result. It takes signature,
            // protocolVersion and signedMessage from the token JSON, plus the stored billing
            // address and network.
            if (this.tokenizationData != null) {
                try {
                    paymentMethodToken = new PaymentMethodToken(this.tokenizationData.getString("signature"), this.tokenizationData.getString("protocolVersion"),
                            this.tokenizationData.getString("signedMessage"), this.billingAddress, this.cardNetwork, null, null);
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            // True only when both the account's and the guest's gift card lists are empty.
            boolean isFirstDDCard = CollectionUtils.isEmpty(PaymentManager.getInstance().getGiftCards()) && CollectionUtils.isEmpty(PaymentManager.getInstance().getGuestGiftCards());
            GiftCardRequest giftCardRequest = null;
            // A saved card (non-null id) is sent by id, CVV and user email. A new card is sent
            // with full details and the saveCard flag. Any other payment needs the Google Pay
            // token. The currency is always "USD".
            if (AppUtils.isCardPayment(creditCardPayment)) {
                if (creditCardPayment.getId() != null) {
                    User user = UserManager.getInstance().getCurrentUser();
                    if (user != null) {
                        giftCardRequest = new GiftCardRequest(isFirstDDCard, reloadAmount, "USD",
                                expName, creditCardPayment.getId(), user.getEmail());
                    }
                } else {
                    giftCardRequest = new GiftCardRequest(isFirstDDCard, reloadAmount, "USD",
                            creditCardPayment.getCardNumber(), creditCardPayment.getCvv(), creditCardPayment.getExpirationMonth(), creditCardPayment.getExpirationYear(), this.saveCard, creditCardPayment.getNameOnCard(), creditCardPayment.getZipCode(), null, creditCardPayment.getCardType());
                }
            } else {
                if (paymentMethodToken != null)
                    giftCardRequest = new GiftCardRequest(isFirstDDCard, reloadAmount, "USD",
                            null, paymentMethodToken, "");
            }
            if (giftCardRequest != null) {
                purchaseCard(giftCardRequest, reloadAmount);
            }
        } else {
            if (callback != null)
                callback.showError(context.getString(R.string.errorGeneric), "PAYMENT_ERROR");
        }
    }

    /**
     * All four must hold: the view exists, the picker has an amount, the adapter exists and a
     * payment is selected.
     */
    private boolean areFieldsValid() {
        return binding != null && binding.addValuePicker.hasAmount() && paymentAdapter != null && paymentAdapter.getSelectedPayment() != null;
    }

    /**
     * Only reports readiness to the host. Nothing is styled here.
     */
    private void setBottomBarRightTextColorAndImage() {
        if (areFieldsValid()) {
            if (callback != null)
                callback.setIsReady(true);
        } else {
            if (callback != null)
                callback.setIsReady(false);
        }
    }

    /**
     * When the fields are incomplete, errors are shown only in checkout mode: a non-zero amount
     * means the payment is missing, and a zero amount means the amount is missing. Outside
     * checkout, nothing happens.
     */
    public void startProcess() {
        if (!areFieldsValid()) {
            if (isCheckout()) {
                if (binding != null && binding.addValuePicker.getAmount() != 0) {
                    if (paymentAdapter == null || paymentAdapter.getSelectedPayment() == null) {
                        if (callback != null)
                            callback.showError(context.getString(R.string.errorAddValueNoPayment), "PAYMENT_METHOD_ERROR");
                    }
                } else {
                    if (callback != null)
                        callback.showError(context.getString(R.string.errorAddValue), "RELOAD_AMOUNT_ERROR");
                }
            }
        } else {
            // The amount is read again here. An amount that fails isAmountValid ends the call with
            // no message.
            double reloadAmount = binding.addValuePicker.getAmount();
            if (binding.addValuePicker.isAmountValid(reloadAmount)) {
                this.reloadAmount = reloadAmount;
                if (callback != null)
                    callback.onAmountChanged(card, reloadAmount);
                // The minimum is cast to int for the message, so a minimum of 2.5 is shown as 2.
                // onAmountChanged has already been called by this point.
                if (context != null && binding != null && reloadAmount < binding.addValuePicker.getMinAmount()) {
                    hideProgressDialog();
                    String errorMessage = String.format(context
                            .getString(R.string.errorReloadInsufficientValue), String.format(context
                            .getString(R.string.dolla), (int) binding.addValuePicker.getMinAmount()));
                    if (callback != null)
                        callback.showError(errorMessage, "INSUFFICIENT_VALUE_ERROR");
                    return;
                }
                // 100 is the upper bound and is itself accepted; for example, 100 passes and
                // 100.01 shows the excessive-value errors.
                if (!(reloadAmount > 100)) {
                    CreditCardPayment creditCardPayment = paymentAdapter.getSelectedPayment();
                    if (creditCardPayment == null && callback != null) {
                        if (context != null)
                            callback.showError(context.getString(R.string.errorNoPaymentSelected), "PAYMENT_METHOD_ERROR");
                        return;
                    }
                    String name = "";
                    String expName = "";
                    boolean CVVExpired = false;
                    if (creditCardPayment != null) {
                        name = creditCardPayment.getName();
                        expName = creditCardPayment.getCvv();
                        CVVExpired = creditCardPayment.isCvvEntered();
                    }

                    // Google Pay is recognised by the payment's display name. Its result returns
                    // under 4101 and proceed runs from onActivityResult.
                    if ("Google Pay".equals(name)) {
                        PaymentDataRequest request =
                                GooglePayHelper.createPaymentDataRequest(reloadAmount);
                        if (getActivity() != null) {
                            AutoResolveHelper.resolveTask(GooglePayHelper.createPaymentsClient(getActivity()).loadPaymentData(request), getActivity(), 4101);
                        }
                        if (getActivity() != null) {
                            AnalyticsHelper.getInstance(getActivity().getApplicationContext()).trackPayment(0, reloadAmount);
                        }
                    } else {
                        // CVVExpired holds isCvvEntered(). Only an entered CVV of at least 3
                        // characters skips the prompt; for example, "12" opens the CVV dialog.
                        if (CVVExpired && (expName != null && expName.length() >= 3)) {
                            if (getActivity() != null) {
                                AnalyticsHelper.getInstance(getActivity().getApplicationContext()).trackPayment(2, reloadAmount);
                            }
                            proceed();
                        } else {
                            launchCvvDialog();
                        }
                    }
                } else {
                    // Two errors are shown in turn: a generic one (errorAddValue in checkout,
                    // errorGenericInformation otherwise), then the excessive-value message.
                    hideProgressDialog();
                    if (callback != null)
                        callback.showError(context.getString(!isCheckout() ? R.string.errorGenericInformation : R.string.errorAddValue), "INSUFFICIENT_VALUE_ERROR");
                    if (callback != null)
                        callback.showError(String.format(context.getString(R.string.errorReloadExcessiveValue), context.getString(R.string.oneHunnedDolla)), "EXCESSIVE_VALUE_ERROR");
                }
            }
        }
    }

    /**
     * Builds the arguments for ModalActivity, started with type 17 and inner type 5. The title
     * depends on the flow: login, a purchase when card is null, or adding value to an existing
     * card. Input is a numeric password of at most 4 digits.
     */
    private void launchCvvDialog() {
        Bundle args = new Bundle();
        args.putInt("type", 5);
        if (isLogin()) {
            args.putString("title", context.getString(R.string.createAccount));
            args.putString("bottomButtonText", context.getString(R.string.confirmCaps));
        } else {
            if (card == null) {
                args.putString("title", context.getString(R.string.purchaseDDCard));
                args.putString("bottomButtonText", context.getString(R.string.confirmCaps));
            } else {
                args.putString("title", context.getString(R.string.addValueToDDCard));
                args.putString("bottomButtonText", context.getString(R.string.addValueCaps));
            }
        }
        args.putString("message", context.getString(R.string.enterSecurityNumber));
        args.putString("inputHint", context.getString(R.string.enterCvv));
        args.putInt("inputInputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        args.putString("topButtonText", context.getString(R.string.cancelCaps));
        args.putInt("inputInputMaxLength", 4);
        args.putInt("inputBorderColor", 0);

        Intent intent = new Intent(getActivity(), ModalActivity.class);
        intent.putExtra("type", 17);
        intent.putExtra("args", args);
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, 4105);
        }
    }

    /**
     * Uses the fragment's own startActivityForResult, so the 4096 result returns to this
     * fragment's onActivityResult.
     */
    @Override
    public void addCC() {
        Intent i = new Intent(getActivity(), PaymentCardDetailsActivity.class);
        i.putExtra("type", 1);
        i.putExtra("showSavePayment", true);
        i.putExtra("isLogin", isLogin());
        startActivityForResult(i, 4096);
    }

    /**
     * Wraps the stored recent payment's card, or passes null to CreditCard.of when none is stored.
     */
    @Override
    public CreditCard getRecentPayment() {
        return CreditCard.of(DunkinSettingsManager.getInstance().getRecentPayment() != null ? DunkinSettingsManager.getInstance().getRecentPayment().getCreditCard() : null);
    }

    /**
     * These three adapter callbacks have no effect on this screen.
     */
    @Override
    public void deleteCC(CreditCardPayment creditCard) {

    }

    @Override
    public void editCC(CreditCardPayment creditCard) {

    }

    @Override
    public void swipeEditCC(CreditCardPayment creditCard) {

    }

    /**
     * Clears the CVV only on saved cards, which have an id. New unsaved cards keep what the user
     * typed.
     */
    @Override
    public void editPaymentList(List<CreditCardPayment> creditCardList) {
        // Null and empty check
        if (CollectionUtils.isEmpty(creditCardList)) {
            return;
        }
        for (CreditCardPayment creditCard : creditCardList) {
            if (creditCard.getId() != null) {
                creditCard.setCvv("");
                creditCard.setCvvEntered(false);
            }
        }
    }

    /**
     * Unlike editPaymentList, this clears the CVV on every card in the recent list.
     */
    @Override
    public void editRecentList(List<CreditCardPayment> creditCardList) {
        // Null and empty check
        if (CollectionUtils.isEmpty(creditCardList)) {
            return;
        }
        for (CreditCardPayment creditCard : creditCardList) {
            creditCard.setCvv("");
            creditCard.setCvvEntered(false);
        }
    }

    /**
     * Expanding the other payments needs no action here.
     */
    @Override
    public void onOtherPaymentsExpanded() {

    }

    /**
     * Dropping the token stops proceed from attaching a Google Pay token from an earlier selection
     * to a different payment.
     */
    @Override
    public void onActivePaymentSelected() {
        this.tokenizationData = null;
    }

    /**
     * Also tells the host whether the amount and selection are now complete.
     */
    @Override
    public void onNewPaymentSelected() {
        onActivePaymentSelected();
        setBottomBarRightTextColorAndImage();
    }

    /**
     * Passes true only when the picker signals readiness, its amount is ready and the adapter
     * exists with a ready payment. For example, before setUpAdapter has run it passes false.
     */
    @Override
    public void onReady(boolean readyWell) {
        boolean amountValid = false;
        displayListVisibility();
        if (readyWell && binding != null && binding.addValuePicker.isAmountReady() && paymentAdapter != null && paymentAdapter.isPaymentReady()) {
            amountValid = true;
        }
        if (onReadyListener != null) {
            onReadyListener.onReady(amountValid);
        }
    }

    /**
     * Forwards the picker's card choice unchanged to the outer listener.
     */
    @Override
    public void onSelectedReloadCard(String cardID) {
        if (onReadyListener != null) {
            onReadyListener.onSelectedReloadCard(cardID);
        }
    }

    /**
     * Shows the list and the "reload with" label again in the checkout reload layout, where
     * onCreateView hid them.
     */
    private void displayListVisibility() {
        if (isCheckout() && type == 1) {
            if (binding != null) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.addValuePicker.setReloadWithVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onValueClicked(int value) {
        if (callback != null) {
            if (binding != null && getReloadAmount() > 0 && areFieldsValid()) {
                if (binding.addValuePicker.isAmountValid(getReloadAmount())) {
                    callback.onAmountChanged(card, getReloadAmount());
                    return;
                }
            }
            callback.setIsReady(false);
        }
    }

    @Override
    public void showGooglePay(boolean paymentAccepted) {
        boolean isAndroidPayStatusChanged = this.androidPayEnabled ^ paymentAccepted;
        this.androidPayEnabled = paymentAccepted;
        if (isAndroidPayStatusChanged) {
            paymentAdapter.setAndroidPayEnabled(paymentAccepted);
        }
        // With Google Pay enabled in the settings, this is where the adapter is first attached to
        // the list.
        binding.recyclerView.setAdapter(paymentAdapter);
        hideProgressDialog();
    }

    public GiftCard getCard() {
        return card;
    }

    /**
     * The existing card to reload. It is passed into reloads and amount-change callbacks and picks
     * the CVV dialog title. A purchase overwrites it with the new card.
     */
    public void setCard(GiftCard card) {
        this.card = card;
    }

    public AvailableDesigns getCardDesign() {
        return cardDesign;
    }

    public void setCardDesign(AvailableDesigns cardDesign) {
        this.cardDesign = cardDesign;
    }

    public int getType() {
        return type;
    }

    /**
     * Read in onCreateView for the layout, so call this before the view is created.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean isAndroidPayEnabled() {
        return androidPayEnabled;
    }

    public boolean isCheckout() {
        return checkout;
    }

    /**
     * Read in onCreateView and by startProcess's error messages.
     */
    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }

    public void setCreditCardListener(CreditCardListener creditCardListener) {
        this.creditCardListener = creditCardListener;
    }


    public boolean isGuest() {
        return guest;
    }

    /**
     * Passed to both the purchase and the reload calls.
     */
    public void setGuest(boolean guest) {
        this.guest = guest;
    }


    public boolean isLogin() {
        return login;
    }

    /**
     * Changes the CVV dialog title, the card-entry extras and which completion callback runs.
     */
    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * Like login, routes a finished purchase to finishedRegisterWithCard.
     */
    public void setEnroll(boolean enroll) {
        this.enroll = enroll;
    }
}
