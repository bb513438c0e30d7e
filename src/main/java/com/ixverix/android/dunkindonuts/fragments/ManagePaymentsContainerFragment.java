/*
 * Runs the manage-payments screen as a container fragment that swaps one child into
 * R.id.fragmentContainer: ManagePaymentsFragment when the shared view model holds cards,
 * FirstDDCardFragment when it holds none. A ManagePaymentsViewModel scoped to the host activity
 * drives the screen through LiveData observers, which swap the child, show error banners and
 * drop-down popups, and toggle the progress dialog. Once the view exists, a pending terms screen
 * or a deep-link eGift redeem is started. The redeem runs a chain of callbacks through the gift
 * card, user and loyalty managers and ends with a success drop-down that offers auto reload or add
 * value. Results of the launched activities come back through onActivityResult, keyed by request
 * code.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddValueActivity;
import com.ixverix.android.dunkindonuts.activities.AutoReloadActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.InfoActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftPurse;
import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.MParticleManager;
import app.NetworkException;
import common.ApiError;
import common.ApiErrorException;
import common.DeepLink;
import common.DropDownMessageListener;
import common.ErrorLogger;
import common.Event;
import common.EventBus;
import common.GiftCardManager;
import common.GiftCardsUpdatedEvent;
import common.HeaderClickHandler;
import common.LoyaltyManager;
import common.ManagePaymentsViewModel;
import common.NetworkErrorEvent;
import common.ResultCallback;
import o.BiometricHelper;
import o.BiometricUtil;
import o.ConnectivityHelper;
import o.ManagePaymentsHostBinding;
import o.ManagePaymentsListener;
import o.UserDataRequest;
import o.UserManager;

import org.json.JSONObject;

/**
 * Implements ManagePaymentsListener so the ManagePaymentsFragment child can call onAddPayment;
 * showManagePayments registers this instance on every new child it creates.
 */
@Instrumented
public class ManagePaymentsContainerFragment extends DunkinFragment implements ManagePaymentsListener {

    /**
     * Filled by the injector call in onCreate, so it is null before onCreate runs; the error
     * handlers and showSuccessDialog post on it.
     */
    @Inject
    public EventBus bus;

    /**
     * Assigned in onCreate only when an activity is attached at that point; otherwise it stays
     * null.
     */
    private ManagePaymentsViewModel viewModel = null;
    private Uri uri;
    /**
     * Created in onCreateView from fragment_manage_payments_container; its handler is a
     * ToolbarCallback.
     */
    private ManagePaymentsHostBinding binding;
    /**
     * Captured in onAttach; the toolbar title, the redeem error banners and the nested callbacks
     * resolve strings and build intents through it.
     */
    private Context context;
    /**
     * Redeem code copied from the deep link value when a LINK_REDEEM_EGIFT link is pending; it
     * goes to redeemEGift, or to RegistrationActivity when the redeem note returns result code
     * 258.
     */
    private String eGiftData;

    public void cancel(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything posts on bus, since the observers and the redeem
        // chain use it.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);

        if (getActivity() != null) {
            // Scoping to the activity rather than to this fragment lets the data outlive child
            // swaps, and every fragment of the same activity gets the same instance.
            viewModel = ViewModelProviders.of(getActivity()).get(ManagePaymentsViewModel.class);
            // The observers attach later, in onCreateView, but LiveData hands a new active
            // observer the latest value, so a result that arrives early is still delivered.
            viewModel.loadData();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_payments_container, container, false);
        // Supplies the header title and the left button action for the layout.
        binding.setHandler(new ToolbarCallback());
        // Observers use the fragment, not the view, as lifecycle owner, so they fire only while
        // the fragment is at least started.
        observeViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies the fragment arguments, if any, into a fresh Intent for INotificationSideChannel;
        // without arguments the intent has no extras.
        Intent intent = new Intent();
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        // The returned flag is ignored here; the terms screen or the redeem is started as a side
        // effect.
        INotificationSideChannel(intent);
        // The posted message is picked up by observeMessages, so the popup appears once the
        // fragment is started.
        showPopupIfRequested();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are tested in order. Request codes 0, 1552, 6 and 5 come first, and then any
        // result code other than OK or CANCELED shows the generic banner. So the 1545 and 1
        // branches only ever see OK or CANCELED. For example, request 1545 with result 258 shows
        // the generic banner and never reaches onAutoReloadCancelled.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            handleIntentResult(data);
        } else if (requestCode == 1552 && resultCode == Activity.RESULT_OK && data != null && data.getBundleExtra("addValueResultArgs") != null) {
            try {
                Bundle args = data.getBundleExtra("addValueResultArgs");
                if (args == null) {
                    return;
                }
                // LoganSquare.parse throws IOException on malformed text; the catch below turns
                // that into an error event.
                String card = args.getString("reloaded_card");
                GiftCard giftCard = LoganSquare.parse(card, GiftCard.class);
                // Reuses the returned bundle as the drop-down content with a dismiss label on the
                // second button; pressing it makes headerListener log a reload.
                args.putString("button2", getString(R.string.dismiss));
                showDropDownMessage(args, headerListener, false, true);
                // Only cards passing this check are kept as the selected card.
                // onAddPayment() reads that value to relaunch AddValueActivity, and does nothing while
                // it is null.
                if (giftCard.isReloadable()) {
                    viewModel.getSelectedCard().postValue(giftCard);
                }
            } catch (IOException e) {
                // Sent through the view model so observeErrors closes the progress dialog; an
                // IOException matches none of its banner branches, so only the dialog is closed.
                viewModel.getErrorEvent().postValue(new Event<>(e));
            }
        } else if (requestCode == 6 && resultCode == Activity.RESULT_CANCELED) {
            if (getActivity() != null) {
                getActivity().finish();
            } else if (getArguments() != null) {
                Intent intent1 = new Intent();
                intent1.putExtras(getArguments());
                INotificationSideChannel(intent1);
            }
        } else if (requestCode == 5) {
            Intent resultIntent;
            if (resultCode == 258) {
                resultIntent = new Intent(getContext(), RegistrationActivity.class);
                resultIntent.putExtra("eGiftData", eGiftData);
                resultIntent.putExtra("isRegisterCard", true);
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity in
                // the task and clears the activities above it instead of stacking a new one.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                resultIntent = new Intent(DunkinApplication.getInstance(), HomeActivity.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            startActivity(resultIntent);
            // showRedeemNote opened the progress dialog before launching the modal, so it is
            // closed here before the host finishes.
            hideProgressDialog();
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
            // Catch-all for any result code other than OK or CANCELED from a request code not
            // handled above.
            showErrorBannerForGeneric(getString(R.string.errorGeneric), null, context.getString(R.string.manage_payments_header));
        } else if (requestCode == 1545) {
            // The auto-reload result is forwarded only when the current child is a
            // ManagePaymentsFragment; while FirstDDCardFragment is shown it is dropped.
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (fragment instanceof ManagePaymentsFragment) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ((ManagePaymentsFragment) fragment).applyAutoReloadArgs(data);
                } else {
                    ((ManagePaymentsFragment) fragment).onAutoReloadCancelled();
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // An OK result for code 1 replaces the child with a fresh ManagePaymentsFragment.
            showManagePayments();
        }
    }

    // Returns true when the intent was handled here.
    public boolean INotificationSideChannel(Intent intent) {
        // Terms take priority: while getShowTerms is true, the info screen opens under request 6
        // and the deep link is left pending for a later call.
        if (DunkinSettingsManager.getInstance().getShowTerms()) {
            startInfoActivity();
            return true;
        }

        // Check for eGift code redeem
        if (DunkinApplication.getInstance().getDeepLink().getLinkType() == DeepLink.LinkType.LINK_REDEEM_EGIFT) {
            // The link value must be read before the type is reset below.
            eGiftData = getSessionId();

            // Resetting to LINK_NONE consumes the link, so later calls do not redeem the same code
            // again.
            DunkinApplication.getInstance().getDeepLink().setLinkType(DeepLink.LinkType.LINK_NONE);
            // Without user data the code stays in eGiftData and the redeem note opens instead;
            // that path returns false.
            if (UserManager.getInstance().getUserData_2() == null) {
                showRedeemNote();
            } else if (!eGiftData.isEmpty()) {
                // Display progress
                showProgressDialog();

                // Redeem the code
                redeemEGift();

                return true;
            }
        }
        // Reached when no terms are due, no redeem link is pending, the user data is missing, or
        // the code is empty.
        return false;
    }

    /**
     * Start of the redeem chain. Each step runs from the previous step's complete(): redeem, gift
     * cards, user data, loyalty, then the success dialog. A network error at any step posts
     * NetworkErrorEvent on the bus.
     */
    private void redeemEGift() {
        GiftCardManager
                .getInstance()
                .redeemEGift(eGiftData, new ResultCallback() {
                    @Override
                    public void complete(Object redeemEGiftResults) {
                        onRedeemSuccess(redeemEGiftResults);
                    }

                    @Override
                    public void error(Throwable error) {
                        handleRedeemError(error);
                    }
                });
    }


    private void onRedeemSuccess(Object redeemEGiftResults) {
        // Successful redeem
        if (redeemEGiftResults != null) {
            // Parsing and the next request share one guard. Any exception, including
            // IllegalStateException for a non-object result, is logged and the dialog closed,
            // which ends the chain. A null result skips both.
            try {
                loadPurse(redeemEGiftResults);
            } catch (Exception e) {
                ErrorLogger.log(e);
                hideProgressDialog();
            }
        }
    }

    private void handleRedeemError(Throwable error) {
        // hide spinner...
        hideProgressDialog();
        if (error instanceof NetworkException) {
            bus.post(new NetworkErrorEvent());
        } else if (error instanceof ApiErrorException) {
            // Only the message and getCode are used here; unlike observeErrors, the redeem path
            // has no special error codes.
            ApiError errorMessage = ((ApiErrorException) error).apiError();
            if (errorMessage.getMessage() != null && errorMessage.getMessage().length() > 0) {
                showErrorBannerForAPI(errorMessage.getMessage(), errorMessage.getCode(), context.getString(R.string.manage_payments_header));
            } else {
                showErrorBannerForGeneric(getString(R.string.errorGeneric), null, context.getString(R.string.manage_payments_header));
            }
        } else {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), null, context.getString(R.string.manage_payments_header));
        }
    }

    /**
     * The result's toString() must be JSON object text. getAsJsonObject throws
     * IllegalStateException for arrays or primitives.
     */
    private void loadPurse(Object redeemEGiftResults) throws IOException {
        // Round-trips the result through Gson's parser so LoganSquare receives JSON object text;
        // an IOException from LoganSquare propagates to onRedeemSuccess's catch.
        String responseStr = redeemEGiftResults.toString();
        JsonObject purseObj = JsonParser.parseString(responseStr).getAsJsonObject();
        String purseStr = purseObj.toString();
        EGiftPurse purse = LoganSquare.parse(purseStr, EGiftPurse.class);

        // The purse is captured by the callback so later steps can read its amount and card id.
        // The list result itself is ignored and read back from the manager.
        GiftCardManager
                .getInstance()
                .retrieveGiftCards(new ResultCallback() {
                    @Override
                    public void complete(Object result) {
                        onGiftCardsLoaded(purse);
                    }

                    @Override
                    public void error(Throwable error) {
                        onGiftCardsError(error);
                    }
                });
    }

    private void onGiftCardsLoaded(EGiftPurse purse) {
        // The refreshed list is cached as the fallback for later error paths, then posted to
        // cards, whose observer shows ManagePaymentsFragment for a non-empty list.
        List<GiftCard> giftCards = GiftCardManager.getInstance().getGiftCards();
        DunkinSettingsManager.getInstance().setCachedCards(giftCards);
        viewModel.getCards().postValue(giftCards);

        // get user data
        retrieveUserDataThenShow(purse);
    }

    private void onGiftCardsError(Throwable error) {
        hideProgressDialog();

        // Either failure ends the chain with no success dialog. A non-network error resets the
        // manager to the cached list.
        if (error instanceof NetworkException) {
            bus.post(new NetworkErrorEvent());
        } else {
            GiftCardManager
                    .getInstance()
                    .setGiftCards(DunkinSettingsManager.getInstance().getCachedCards());
        }
    }

    private void retrieveUserDataThenShow(EGiftPurse purse) {
        // The purse must carry a gift card; its id goes to CardSelectCallback, which looks the
        // card up again when a button is pressed.
        String purseID = purse.getGiftCard().getCardId();
        UserManager
                .getInstance()
                .retrieveUserData(new UserDataRequest(false, true), new ResultCallback() {
                    @Override
                    public void complete(Object result) {
                        showSuccessFor(purse, purseID);
                    }

                    @Override
                    public void error(Throwable error) {
                        onUserDataError(error);
                    }
                });
    }

    /**
     * Despite its name, it only starts the loyalty fetch; the drop-down is shown from
     * showSuccessDialog.
     */
    private void showSuccessFor(EGiftPurse purse, String purseID) {
        fetchLoyalty(purse, purseID);
    }

    private void onUserDataError(Throwable error) {
        hideProgressDialog();
        // A non-network failure restores user data and cards from the settings cache; in both
        // cases the chain stops before loyalty and the dialog.
        if (error instanceof NetworkException) {
            bus.post(new NetworkErrorEvent());
        } else {
            UserManager.getInstance().setUserData(DunkinSettingsManager.getInstance().getUserData());
            GiftCardManager.getInstance().setGiftCards(DunkinSettingsManager.getInstance().getCachedCards());
        }
    }

    private void fetchLoyalty(EGiftPurse purse, String purseID) {
        UserManager
                .getInstance()
                .getUserLoyalty_2()
                .retrieveLoyalty(new ResultCallback() {
                    @Override
                    public void complete(Object result) {
                        showSuccessDialog(purse, purseID);
                    }

                    @Override
                    public void error(Throwable error) {
                        onLoyaltyError(error);
                    }
                });
    }

    private void showSuccessDialog(EGiftPurse purse, String purseID) {
        // Stores the new loyalty data as the fallback that onLoyaltyError restores on a later
        // failure, and tells bus subscribers the card list changed.
        DunkinSettingsManager.getInstance().setUserLoyaltyData(LoyaltyManager.getInstance().getLoyalty());
        bus.post(new GiftCardsUpdatedEvent());
        hideProgressDialog();
        Bundle bundles = new Bundle();
        bundles.putString("title", getString(R.string.success));
        // Formats as US currency whatever the device locale, so an amount of 25 becomes $25.00
        // before it fills the yourNewCard template.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        bundles.putString("message", String.format(getString(R.string.yourNewCard), formatter.format(purse.getAmount())));
        // The auto reload and add value labels match CardSelectCallback's primary and secondary
        // actions.
        bundles.putString("button1", getString(R.string.autoReloadCaps));
        bundles.putString("button2", getString(R.string.addValue));

        showDropDownMessage(bundles, new CardSelectCallback(purseID), false);
    }

    private void onLoyaltyError(Throwable error) {
        hideProgressDialog();
        // Falls back to the cached loyalty data; the dialog is skipped, though cards and user data
        // were already refreshed.
        if (error instanceof NetworkException) {
            bus.post(new NetworkErrorEvent());
        } else {
            LoyaltyManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().getUserLoyaltyData());
        }
    }

    private void observeGiftCards() {
        viewModel.getCards().observe(this, giftCardList -> {
            // The list goes to setAutoReloadAttributes before the check, even when it is null or
            // empty.
            MParticleManager.getInstance(getContext()).setAutoReloadAttributes(giftCardList);

            // go to add card if no gift card
            if (giftCardList == null || giftCardList.isEmpty()) {
                // Both branches set the count attribute; only the child differs, so zero cards
                // show FirstDDCardFragment and one or more show ManagePaymentsFragment.
                MParticleManager.getInstance(getContext()).setGiftCardCountAttribute();
                showFirstCard();
            } else {
                MParticleManager.getInstance(getContext()).setGiftCardCountAttribute();
                showManagePayments();
            }
        });
    }

    private void observeHasCards() {
        viewModel.getHasCards().observe(this, hasCards -> {
            // A false or null value leaves the current child unchanged.
            if (hasCards != null && hasCards) {
                List<GiftCard> giftCards = viewModel.getCards().getValue();
                //if error occured, you might get true but giftcard is still empty. if so, go to add card screen
                if (giftCards == null || giftCards.isEmpty()) {
                    showFirstCard();
                }
            }
        });
    }

    /**
     * Called from onCreateView after onCreate has set the view model; each observer reacts only to
     * its own LiveData.
     */
    private void observeViewModel() {
        observeGiftCards();
        observeHasCards();
        observeErrors();
        observeMessages();
        observeReady();
    }

    private void showPopupIfRequested() {
        // A message is posted only when showPopup is true; a missing message posts an empty
        // string.
        if (getArguments() != null && getArguments().getBoolean("showPopup", false)) {
            viewModel.getPopupMessage().postValue(getArguments().getString("message", ""));
        }
    }

    private void observeErrors() {
        viewModel.getErrorEvent().observe(this, event -> {
            // Every error event closes the progress dialog, even when no banner follows;
            // throwables that are neither network nor API errors show nothing else.
            Throwable error = event.peekContent();
            // hide spinner...
            hideProgressDialog();

            // Network errors show no banner here and are left to bus subscribers of
            // NetworkErrorEvent.
            if (error instanceof NetworkException) {
                bus.post(new NetworkErrorEvent());
            } else if (error instanceof ApiErrorException) {
                ApiError errorMessage = ((ApiErrorException) error).apiError();
                if (errorMessage.getErrorCode() != null) {
                    // Special error codes are checked before the generic message fallback; TBD
                    // maps to the mergeBalanceTransactionLimit text.
                    if (errorMessage.getErrorCode().equals("TBD")) {
                        showErrorBannerForGeneric(getString(R.string.mergeBalanceTransactionLimit), null, getString(R.string.manage_payments_header));
                    } else if (errorMessage.getErrorCode().equals("gc-invalid-or-missing-credentials")) {
                        // With biometrics enabled, a credentials error shows both the API banner
                        // and a biometric error dialog; otherwise only the incorrectPassword text
                        // appears.
                        if (BiometricUtil.isBiometricEnabled()) {
                            showErrorBannerForAPI(errorMessage.getMessage(), errorMessage.getErrorCode(), getString(R.string.manage_payments_header));
                            BiometricHelper.getInstance().showErrorDialog(getContext(), getString(R.string.error), null);
                            return;
                        } else {
                            showErrorBannerForGeneric(getString(R.string.incorrectPassword), null, getString(R.string.manage_payments_header));
                        }
                    } else if (errorMessage.getMessage() != null && errorMessage.getMessage().length() > 0) {
                        // Matching uses getErrorCode, but the banner receives getCode.
                        showErrorBannerForAPI(errorMessage.getMessage(), errorMessage.getCode(), getString(R.string.manage_payments_header));
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getString(R.string.manage_payments_header));
                    }
                } else {
                    // With no error code, the API message is shown if non-empty; otherwise the
                    // generic text.
                    if (errorMessage.getMessage() != null && errorMessage.getMessage().length() > 0) {
                        showErrorBannerForAPI(errorMessage.getMessage(), errorMessage.getCode(), getString(R.string.manage_payments_header));
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), null, getString(R.string.manage_payments_header));
                    }
                }
            }
        });
    }

    private void observeMessages() {
        // Every popup message gets the success title and no button listener.
        viewModel.getPopupMessage().observe(this, message -> {
            Bundle params = new Bundle();
            params.putString("message", message);
            params.putString("title", getString(R.string.success));
            showDropDownMessage(params, null, true);
        });
    }

    private void observeReady() {
        viewModel.getIsEnabled().observe(this, ready -> {
            // True opens the progress dialog at once; false or null closes it after 1700 ms via
            // the main looper.
            if (Boolean.TRUE.equals(ready)) {
                showProgressDialog();
            } else {
                // fetch giftcards and user havent completed, do not proceed, hide progress
                new Handler(Looper.getMainLooper()).postDelayed(this::hideProgressDialog, 1700);
            }
        });
    }

    private String getSessionId() {
        // Returns the pending deep link value, used as the eGift redeem code.
        return DunkinApplication.getInstance().getDeepLink().getLinkValue();
    }

    private void startInfoActivity() {
        // Request code 6 brings the result back to onActivityResult, where a cancel finishes the
        // host.
        Intent intent = new Intent(getContext(), InfoActivity.class);
        intent.putExtra("isLogin", true);
        intent.putExtra("showButtons", true);
        intent.putExtra("isFromCards", true);
        startActivityForResult(intent, 6);
    }

    private void showRedeemNote() {
        // The progress dialog opens before the modal and stays up until the request 5 result
        // closes it.
        showProgressDialog();
        final Intent intent = new Intent(getContext(), ModalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("icon", R.drawable.register_dd_card);
        bundle.putString("title", getString(R.string.yay));
        bundle.putString("message", getString(R.string.redeemNote));
        bundle.putString("button2", getString(R.string.okGotIt));
        bundle.putBoolean("isRightFinish", true);
        intent.putExtra("type", 8);
        intent.putExtra("args", bundle);
        startActivityForResult(intent, 5);
    }

    private void showFragment(DunkinFragment fragment, String tag) {
        // commitAllowingStateLoss lets observers swap the child even after state is saved, at the
        // cost of the swap being lost if that state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment, tag).commitAllowingStateLoss();
    }

    private void showFirstCard() {
        // Each call builds a new child, so repeated calls replace the current one and discard its
        // state.
        FirstDDCardFragment firstDDCardFragment = new FirstDDCardFragment();
        showFragment(firstDDCardFragment, "FirstDDCardFragment");
    }

    private void showManagePayments() {
        ManagePaymentsFragment managePaymentsFragment = new ManagePaymentsFragment();
        // The listener must be set before the child is shown so onAddPayment reaches this
        // container.
        managePaymentsFragment.setListener(this);
        showFragment(managePaymentsFragment, "ManagePaymentsFragment");
    }

    private void handleIntentResult(@NonNull Intent data) {
        processResult(data);
    }

    private void processResult(@NonNull Intent data) {
        // A dropDownMsg bundle is shown as is; messageData is checked only when dropDownMsg is
        // absent.
        if (data.getBundleExtra("dropDownMsg") != null) {
            showDropDownMessage(data.getBundleExtra("dropDownMsg"), null, true);
        } else if (data.getBundleExtra("messageData") != null) {
            // Linear search over the manager's current cards. There is no break, so with duplicate
            // ids the last match wins; a missing or null cardId leaves giftCard null.
            List<GiftCard> giftCards = GiftCardManager.getInstance().getGiftCards();
            String giftCardId = data.getStringExtra("cardId");
            GiftCard giftCard = null;
            for (GiftCard card : giftCards) {
                if (card != null && card.getCardId() != null && card.getCardId().equals(giftCardId)) {
                    giftCard = card;
                }
            }

            // A matched card attaches an AutoReloadCallback; the flag is true when the bundle
            // lacks button1, e.g. a bundle with only message and button2 passes true.
            showDropDownMessage(data.getBundleExtra("messageData"),
                    giftCard != null ? new AutoReloadCallback(giftCard) : null,
                    !data.getBundleExtra("messageData").containsKey("button1")
            );

            // The child is rebuilt after a messageData result, so it reflects the manager's cards.
            showManagePayments();
        }

        // Runs after either branch, and also when neither bundle is present, adding a connection
        // banner whenever the device is offline.
        if (!ConnectivityHelper.getInstance().isConnected()) {
            showErrorBannerForGeneric(getResources().getString(R.string.cantConnect), null, getString(R.string.manage_payments_header));
        }
    }

    @Override
    public void onAddPayment() {
        // The reload is logged before the card check, so it is logged even when nothing launches.
        MParticleManager.getInstance(getContext()).logReload(getString(R.string.manage_payments_header));
        Intent intent = new Intent(getContext(), AddValueActivity.class);
        intent.putExtra("type", 1);
        // getValue returns the last value already dispatched, so a card passed to postValue whose
        // dispatch to the main thread has not yet run is not seen here.
        GiftCard giftCard = viewModel.getSelectedCard().getValue();
        if (giftCard != null) {
            JSONObject params = giftCard.toJson();
            intent.putExtra("card", !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params));

            startActivityForResult(intent, 1552);
        }
    }

    /**
     * Listener for the redeem success drop-down; it holds only the card id and resolves the
     * GiftCard at click time, so it uses the manager's latest list.
     */
    @Instrumented
    class CardSelectCallback implements DropDownMessageListener {
        private String cardId;

        private CardSelectCallback(String cardId) {
            this.cardId = cardId;
        }

        /**
         * Dismissing the drop-down starts nothing.
         */
        @Override
        public void onCancel() {
        }

        @Override
        public void onPrimaryButtonClick(@NonNull Bundle data) {
            launch(true, cardId);
        }

        @Override
        public void onSecondaryButtonClick() {
            launch(false, cardId);
        }

        private void launch(boolean autoReload, String cardId) {
            int requestCode;
            Intent intent;

            // Auto reload uses AutoReloadActivity under 1545; add value uses AddValueActivity type
            // 1 under 1552. Both results return to this fragment's onActivityResult.
            if (autoReload) {
                intent = new Intent(getContext(), AutoReloadActivity.class);
                requestCode = 1545;
            } else {
                intent = new Intent(getContext(), AddValueActivity.class);
                intent.putExtra("type", 1);
                requestCode = 1552;
            }

            // If the id is no longer in the manager's list, nothing starts.
            GiftCard giftCard = GiftCardManager.getInstance().getGiftCardById(cardId);
            if (giftCard != null) {
                JSONObject params = giftCard.toJson();
                intent.putExtra("card", !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params));
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Listener for a messageData drop-down tied to a matched card; its fields are fixed at
     * construction, so later balance or list changes do not alter what it logs.
     */
    @Instrumented
    class AutoReloadCallback implements DropDownMessageListener {
        private final GiftCard giftCard;
        private final boolean isOnlyCard;
        private final String amountText;

        @Override
        public void onCancel() {
        }

        public AutoReloadCallback(GiftCard giftCard) {
            this.giftCard = giftCard;
            // Counts the manager's list when the message is built; exactly one card gives true.
            isOnlyCard = GiftCardManager.getInstance().getGiftCards().size() == 1;
            NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
            // Formats as US currency, e.g. a balance of 7.5 becomes $7.50; the same text fills
            // both amount arguments of logEnableAutoReload.
            amountText = nf.format(giftCard.getBalance());
        }

        @Override
        public void onPrimaryButtonClick(@NonNull Bundle data) {
            // Starts AutoReloadActivity under 1545 and then logs auto reload as enabled.
            launchAutoReload();
            MParticleManager.getInstance(context).logEnableAutoReload(true, amountText, isOnlyCard, amountText);
        }

        /**
         * The secondary button only logs a reload and a declined auto reload; it starts no
         * activity.
         */
        @Override
        public void onSecondaryButtonClick() {
            // add value
            MParticleManager.getInstance(context).logReload(context.getString(R.string.manage_payments_header));
            MParticleManager.getInstance(context).logEnableAutoReload(false, amountText, isOnlyCard, amountText);
        }

        private void launchAutoReload() {
            Intent intent = new Intent(context, AutoReloadActivity.class);
            JSONObject params = giftCard.toJson();
            intent.putExtra("card", !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params));
            // Unlike CardSelectCallback, which sends only the card, this also sets
            // auto_reload_enabled to true.
            intent.putExtra("auto_reload_enabled", true);
            startActivityForResult(intent, 1545);
        }
    }

    /**
     * Header handler set on the binding in onCreateView.
     */
    public class ToolbarCallback extends HeaderClickHandler {
        @Override
        public String getTitle() {
            // Reads through the context captured in onAttach, so it needs the fragment to have
            // been attached.
            return context.getString(R.string.manage_payments_header);
        }

        @Override
        public void leftButtonClick() {
            // Back is forwarded only when the host is a ManagePaymentsActivity; in any other host
            // the left button does nothing.
            if (getActivity() instanceof ManagePaymentsActivity) {
                ((ManagePaymentsActivity) getActivity()).onBackPressed();
            }
        }
    }

    /**
     * Drop-down listener for the reload result message; only the secondary button, labelled
     * dismiss in onActivityResult, does anything, and it logs a reload.
     */
    private DropDownMessageListener headerListener = new DropDownMessageListener() {
        @Override
        public void onPrimaryButtonClick(@NonNull Bundle data) {
        }

        @Override
        public void onSecondaryButtonClick() {
            MParticleManager.getInstance(context).logReload(context.getString(R.string.manage_payments_header));
        }

        @Override
        public void onCancel() {
        }
    };
}
