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

import o.AnimatedStateListDrawableCompat$1;
import o.AppCompatTextHelper$1;
import o.cleanupAutoSizePresetSizes;
import o.getAnchorView;
import o.getDividerWidth;
import o.getDropDownHorizontalOffset;
import o.getPromptPosition;
import o.getSelectedItem;
import o.getStart;
import o.guideline;
import o.onFontRetrieved;
import o.onSetTextAppearance;
import o.onTouch;
import o.parseBundleExtras;
import o.performPanelShortcut;
import o.removeActionBarHideOffset;
import o.setCollapsible;
import o.setOnFitSystemWindowsListener;
import o.setSupportImageTintList;
import o.startActionModeForChild;
import o.tileifyIndeterminate;

import org.json.JSONObject;

@Instrumented
public class ManagePaymentsContainerFragment extends DunkinFragment implements getDropDownHorizontalOffset {

    @Inject
    public guideline bus;

    private onTouch viewModel = null;
    private Uri uri;
    private AnimatedStateListDrawableCompat$1 binding;
    /**
     * Kept from onAttach for the nested callbacks and error paths that build strings and intents.
     */
    private Context context;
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
        DunkinApplication.asInterface().INotificationSideChannel$Stub$Proxy().asInterface(this);

        if (getActivity() != null) {
            // Scoped to the host activity, so the LiveData values survive this fragment being
            // recreated.
            viewModel = ViewModelProviders.of(getActivity()).get(onTouch.class);
            viewModel.getInterfaceDescriptor();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_payments_container, container, false);
        binding.cancel(new ToolbarCallback());
        observeViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are wrapped in an Intent because the redeem check takes one. With no arguments
        // the intent is empty.
        Intent intent = new Intent();
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        INotificationSideChannel(intent);
        showPopupIfRequested();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch order matters. Request 5 takes every result code. The branch at 168 then
        // catches any code other than RESULT_OK or RESULT_CANCELED for all remaining requests. So
        // 1545 and 1 only ever reach their branches with OK or CANCELED; a custom code from
        // AutoReloadActivity shows the generic error instead.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            handleIntentResult(data);
        } else if (requestCode == 1552 && resultCode == Activity.RESULT_OK && data != null && data.getBundleExtra("addValueResultArgs") != null) {
            try {
                Bundle args = data.getBundleExtra("addValueResultArgs");
                if (args == null) {
                    return;
                }
                String card = args.getString("reloaded_card");
                GiftCard giftCard = LoganSquare.parse(card, GiftCard.class);
                args.putString("button2", getString(R.string.dismiss));
                super.INotificationSideChannel(args, headerListener, false, true);
                // Only cards passing this check are kept in RemoteActionCompatParcelizer.
                // asBinder() reads that value to relaunch AddValueActivity, and does nothing while
                // it is null.
                if (giftCard.INotificationSideChannel$Stub()) {
                    viewModel.RemoteActionCompatParcelizer().postValue(giftCard);
                }
            } catch (IOException e) {
                // Parse failures go to the same LiveData that observeErrors handles, so they get
                // its spinner hiding and dialogs.
                viewModel.read().postValue(e);
            }
        } else if (requestCode == 6 && resultCode == Activity.RESULT_CANCELED) {
            // Cancelling InfoActivity closes the host. Without an activity, the argument-driven
            // redeem check is retried instead.
            if (getActivity() != null) {
                getActivity().finish();
            } else if (getArguments() != null) {
                Intent intent1 = new Intent();
                intent1.putExtras(getArguments());
                INotificationSideChannel(intent1);
            }
        } else if (requestCode == 5) {
            Intent resultIntent;
            // 258 sends the user to registration with the eGift code captured before the link was
            // cleared. Any other result goes home. CLEAR_TOP with SINGLE_TOP reuses an existing
            // instance of the target instead of stacking a new one.
            if (resultCode == 258) {
                resultIntent = new Intent(getContext(), RegistrationActivity.class);
                resultIntent.putExtra("eGiftData", eGiftData);
                resultIntent.putExtra("isRegisterCard", true);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                resultIntent = new Intent(DunkinApplication.asInterface(), HomeActivity.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            startActivity(resultIntent);
            // Hides the progress shown by showRedeemNote before this host finishes.
            RemoteActionCompatParcelizer();
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
            asBinder(getString(R.string.errorGeneric), context.getString(R.string.manage_payments_header));
        } else if (requestCode == 1545) {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (fragment instanceof ManagePaymentsFragment) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ((ManagePaymentsFragment) fragment).asBinder(data);
                } else {
                    ((ManagePaymentsFragment) fragment).asBinder();
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            showManagePayments();
        }
    }

    // Returns true when the intent was handled here.
    public boolean INotificationSideChannel(Intent intent) {
        // This check runs first. While it holds, InfoActivity is opened (request 6) and any
        // pending eGift redeem waits until this method runs again.
        if (DunkinSettingsManager.INotificationSideChannel().peekAvailableContext()) {
            startInfoActivity();
            return true;
        }

        // Check for eGift code redeem
        if (DunkinApplication.asInterface().getInterfaceDescriptor().onTransact() == performPanelShortcut.onTransact.LINK_REDEEM_EGIFT) {
            eGiftData = getSessionId();

            DunkinApplication.asInterface().getInterfaceDescriptor().cancel(performPanelShortcut.onTransact.LINK_NONE);
            if (onFontRetrieved.INotificationSideChannel().getUserData_2() == null) {
                showRedeemNote();
            } else if (!eGiftData.isEmpty()) {
                // Display progress
                MediaBrowserCompat$ItemReceiver();

                // Redeem the code
                redeemEGift();

                return true;
            }
        }
        return false;
    }

    /**
     * Start of the redeem chain. Each step runs from the previous step's complete(): redeem, gift
     * cards, user data, loyalty, then the success dialog. A getAnchorView error at any step posts
     * removeActionBarHideOffset on the bus.
     */
    private void redeemEGift() {
        onSetTextAppearance
                .onTransact()
                .redeemEGift(false, eGiftData, new getDividerWidth() {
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
            try {
                loadPurse(redeemEGiftResults);
            } catch (IOException e) {
                setOnFitSystemWindowsListener.cancel(e);
                RemoteActionCompatParcelizer();
            }
        }
    }

    private void handleRedeemError(Throwable error) {
        // hide spinner...
        RemoteActionCompatParcelizer();
        if (error instanceof getAnchorView) {
            bus.asInterface(new removeActionBarHideOffset());
        } else if (error instanceof getPromptPosition) {
            getSelectedItem errorMessage = ((getPromptPosition) error).asBinder();
            if (errorMessage.cancel() != null && errorMessage.cancel().length() > 0) {
                onTransact(errorMessage.cancel(), errorMessage.asBinder(), context.getString(R.string.manage_payments_header));
            } else {
                asBinder(getString(R.string.errorGeneric), context.getString(R.string.manage_payments_header));
            }
        } else {
            asBinder(getString(R.string.errorGeneric), context.getString(R.string.manage_payments_header));
        }
    }

    /**
     * The result's toString() must be JSON object text. getAsJsonObject throws
     * IllegalStateException for arrays or primitives, and that is not the IOException the caller
     * catches.
     */
    private void loadPurse(Object redeemEGiftResults) throws IOException {
        String responseStr = redeemEGiftResults.toString();
        JsonObject purseObj = JsonParser.parseString(responseStr).getAsJsonObject();
        String purseStr = purseObj.toString();
        EGiftPurse purse = LoganSquare.parse(purseStr, EGiftPurse.class);

        onSetTextAppearance
                .onTransact()
                .retrieveGiftCards(new getDividerWidth() {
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
        List<GiftCard> giftCards = onSetTextAppearance.onTransact().getGiftCards();
        // Caches the list before posting it. The error paths restore gift cards from this cache.
        DunkinSettingsManager.INotificationSideChannel().INotificationSideChannel$Stub(giftCards);
        // Posting triggers observeGiftCards, which swaps the child fragment to match the new list.
        viewModel.asBinder().postValue(giftCards);

        // get user data
        retrieveUserDataThenShow(purse);
    }

    private void onGiftCardsError(Throwable error) {
        RemoteActionCompatParcelizer();

        if (error instanceof getAnchorView) {
            bus.asInterface(new removeActionBarHideOffset());
        } else {
            onSetTextAppearance
                    .onTransact()
                    .setGiftCards(DunkinSettingsManager.INotificationSideChannel().ComponentActivity$1());
        }
    }

    private void retrieveUserDataThenShow(EGiftPurse purse) {
        // Read now so the later callbacks and CardSelectCallback get the id without touching purse
        // again.
        String purseID = purse.cancel().asInterface();
        onFontRetrieved
                .INotificationSideChannel()
                .retrieveUserData(new getStart(false, true, false), new getDividerWidth() {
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

    private void showSuccessFor(EGiftPurse purse, String purseID) {
        fetchLoyalty(purse, purseID);
    }

    private void onUserDataError(Throwable error) {
        if (error instanceof getAnchorView) {
            bus.asInterface(new removeActionBarHideOffset());
        } else {
            onFontRetrieved.INotificationSideChannel().setUserData(DunkinSettingsManager.INotificationSideChannel().startIntentSenderForResult());
            onSetTextAppearance.onTransact().setGiftCards(DunkinSettingsManager.INotificationSideChannel().ComponentActivity$1());
        }
    }

    private void fetchLoyalty(EGiftPurse purse, String purseID) {
        onFontRetrieved
                .INotificationSideChannel()
                .getUserLoyalty_2()
                .onTransact(new getDividerWidth() {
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
        DunkinSettingsManager.INotificationSideChannel().cancel(parseBundleExtras.INotificationSideChannel().onTransact());
        bus.asInterface(new startActionModeForChild());
        RemoteActionCompatParcelizer();
        Bundle bundles = new Bundle();
        bundles.putString("title", getString(R.string.success));
        // Fixed to US currency regardless of device locale. For example, 25 formats as "$25.00".
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        bundles.putString("message", String.format(getString(R.string.yourNewCard), formatter.format(purse.asBinder())));
        bundles.putString("button1", getString(R.string.autoReloadCaps));
        bundles.putString("button2", getString(R.string.addValue));

        // The callback's actions open AutoReloadActivity (request 1545) or AddValueActivity
        // (request 1552). Their results return through onActivityResult.
        onTransact(bundles, new CardSelectCallback(purseID), false);
    }

    private void onLoyaltyError(Throwable error) {
        if (error instanceof getAnchorView) {
            bus.asInterface(new removeActionBarHideOffset());
        } else {
            parseBundleExtras.INotificationSideChannel().asBinder(DunkinSettingsManager.INotificationSideChannel().onLaunch());
        }
    }

    private void observeGiftCards() {
        viewModel.asBinder().observe(this, giftCardList -> {
            AppCompatTextHelper$1.asBinder(getContext()).asInterface(giftCardList);

            // go to add card if no gift card
            if (giftCardList == null || giftCardList.isEmpty()) {
                AppCompatTextHelper$1.asBinder(getContext()).asInterface(0);
                showFirstCard();
            } else {
                AppCompatTextHelper$1.asBinder(getContext()).asInterface(giftCardList.size());
                showManagePayments();
            }
        });
    }

    private void observeHasCards() {
        viewModel.getDefaultImpl().observe(this, hasCards -> {
            if (hasCards != null && hasCards) {
                // This may still be null if no list has been posted yet. That case is treated like
                // an empty list.
                List<GiftCard> giftCards = viewModel.asBinder().getValue();
                //if error occured, you might get true but giftcard is still empty. if so, go to add card screen
                if (giftCards == null || giftCards.isEmpty()) {
                    showFirstCard();
                }
            }
        });
    }

    private void observeViewModel() {
        observeGiftCards();
        observeHasCards();
        observeErrors();
        observeMessages();
        observeReady();
    }

    private void showPopupIfRequested() {
        if (getArguments() != null && getArguments().getBoolean("showPopup", false)) {
            // A missing message is posted as "". observeMessages shows it as a dismissable success
            // dialog.
            viewModel.asInterface().postValue(getArguments().getString("message", ""));
        }
    }

    private void observeErrors() {
        viewModel.read().observe(this, error -> {
            // hide spinner...
            RemoteActionCompatParcelizer();

            if (error instanceof getAnchorView) {
                bus.asInterface(new removeActionBarHideOffset());
            } else if (error instanceof getPromptPosition) {
                getSelectedItem errorMessage = ((getPromptPosition) error).asBinder();
                if (errorMessage.asInterface() != null) {
                    if (errorMessage.asInterface().equals("TBD")) {
                        asBinder(getString(R.string.mergeBalanceTransactionLimit), getString(R.string.manage_payments_header));
                    } else if (errorMessage.asInterface().equals("gc-invalid-or-missing-credentials")) {
                        // This path returns without the generic handling. Only the otherwise
                        // branch falls through to the incorrect-password dialog.
                        if (cleanupAutoSizePresetSizes.cancel()) {
                            onTransact(errorMessage.cancel(), errorMessage.asInterface(), getString(R.string.manage_payments_header));
                            setCollapsible.INotificationSideChannel().onTransact(getContext(), getString(R.string.error), null);
                            return;
                        } else {
                            asBinder(getString(R.string.incorrectPassword), getString(R.string.manage_payments_header));
                        }
                    } else if (errorMessage.cancel() != null && errorMessage.cancel().length() > 0) {
                        onTransact(errorMessage.cancel(), errorMessage.asBinder(), getString(R.string.manage_payments_header));
                    } else {
                        asBinder(getString(R.string.errorGeneric), getString(R.string.manage_payments_header));
                    }
                } else {
                    if (errorMessage.cancel() != null && errorMessage.cancel().length() > 0) {
                        onTransact(errorMessage.cancel(), errorMessage.asBinder(), getString(R.string.manage_payments_header));
                    } else {
                        asBinder(getString(R.string.errorGeneric), getString(R.string.manage_payments_header));
                    }
                }
            }
        });
    }

    private void observeMessages() {
        viewModel.asInterface().observe(this, message -> {
            Bundle params = new Bundle();
            params.putString("message", message);
            params.putString("title", getString(R.string.success));
            onTransact(params, null, true);
        });
    }

    private void observeReady() {
        viewModel.setDefaultImpl().observe(this, ready -> {
            // Null counts as not ready. The hide is delayed 1700 ms and runs on the main looper
            // whatever the fragment's state is then.
            if (Boolean.TRUE.equals(ready)) {
                MediaBrowserCompat$ItemReceiver();
            } else {
                // fetch giftcards and user havent completed, do not proceed, hide progress
                new Handler(Looper.getMainLooper()).postDelayed(this::RemoteActionCompatParcelizer, 1700);
            }
        });
    }

    private String getSessionId() {
        return DunkinApplication.asInterface().getInterfaceDescriptor().INotificationSideChannel();
    }

    private void startInfoActivity() {
        Intent intent = new Intent(getContext(), InfoActivity.class);
        intent.putExtra("isLogin", true);
        intent.putExtra("showButtons", true);
        intent.putExtra("isFromCards", true);
        startActivityForResult(intent, 6);
    }

    private void showRedeemNote() {
        MediaBrowserCompat$ItemReceiver();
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
        // Allowing state loss lets a replace triggered from an observer or activity result after
        // onSaveInstanceState run without throwing. That change may be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment, tag).commitAllowingStateLoss();
    }

    private void showFirstCard() {
        FirstDDCardFragment firstDDCardFragment = new FirstDDCardFragment();
        showFragment(firstDDCardFragment, "FirstDDCardFragment");
    }

    private void showManagePayments() {
        ManagePaymentsFragment managePaymentsFragment = new ManagePaymentsFragment();
        managePaymentsFragment.asInterface(this);
        showFragment(managePaymentsFragment, "ManagePaymentsFragment");
    }

    private void handleIntentResult(@NonNull Intent data) {
        processResult(data);
    }

    private void processResult(@NonNull Intent data) {
        if (data.getBundleExtra("dropDownMsg") != null) {
            onTransact(data.getBundleExtra("dropDownMsg"), null, true);
        } else if (data.getBundleExtra("messageData") != null) {
            List<GiftCard> giftCards = onSetTextAppearance.onTransact().getGiftCards();
            String giftCardId = data.getStringExtra("cardId");
            GiftCard giftCard = null;
            // If several cards share the id, the last match wins. No match means the dialog gets
            // no callback.
            for (GiftCard card : giftCards) {
                if (card != null && card.asInterface() != null && card.asInterface().equals(giftCardId)) {
                    giftCard = card;
                }
            }

            onTransact(data.getBundleExtra("messageData"),
                    giftCard != null ? new AutoReloadCallback(giftCard) : null,
                    !data.getBundleExtra("messageData").containsKey("button1")
            );

            // The list screen is rebuilt after every messageData result, even without a matching
            // card.
            showManagePayments();
        }

        // This runs after either bundle is handled, and also when neither is present.
        if (setOnFitSystemWindowsListener.onConnectionFailed()) {
            asBinder(getResources().getString(R.string.cantConnect), getString(R.string.manage_payments_header));
        }
    }

    @Override
    public void asBinder() {
        AppCompatTextHelper$1.asBinder(getContext()).onConnectionFailed(getString(R.string.manage_payments_header));
        Intent intent = new Intent(getContext(), AddValueActivity.class);
        intent.putExtra("type", 1);
        GiftCard giftCard = viewModel.RemoteActionCompatParcelizer().getValue();
        if (giftCard != null) {
            JSONObject params = giftCard.cancel();
            // JSONObjectInstrumentation.toString is New Relic's instrumented form of
            // JSONObject.toString.
            intent.putExtra("card", !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params));

            startActivityForResult(intent, 1552);
        }
    }

    @Instrumented
    class CardSelectCallback implements tileifyIndeterminate {
        private String cardId;

        private CardSelectCallback(String cardId) {
            this.cardId = cardId;
        }

        @Override
        public void onTransact() {
        }

        @Override
        public void cancel() {
            launch(true, cardId);
        }

        @Override
        public void INotificationSideChannel() {
            launch(false, cardId);
        }

        private void launch(boolean autoReload, String cardId) {
            int requestCode;
            Intent intent;

            if (autoReload) {
                intent = new Intent(getContext(), AutoReloadActivity.class);
                requestCode = 1545;
            } else {
                intent = new Intent(getContext(), AddValueActivity.class);
                intent.putExtra("type", 1);
                requestCode = 1552;
            }

            // The card is looked up by id at click time. If it is gone, nothing is launched.
            GiftCard giftCard = onSetTextAppearance.onTransact().getGiftCardById(cardId);
            if (giftCard != null) {
                JSONObject params = giftCard.cancel();
                intent.putExtra("card", !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params));
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Instrumented
    class AutoReloadCallback implements tileifyIndeterminate {
        private final GiftCard giftCard;
        private final boolean isOnlyCard;
        private final String amountText;

        @Override
        public void onTransact() {
        }

        public AutoReloadCallback(GiftCard giftCard) {
            this.giftCard = giftCard;
            // Both values are fixed when the dialog is built, not when a button is pressed. For
            // example, a balance of 10 gives "$10.00".
            isOnlyCard = onSetTextAppearance.onTransact().getGiftCards().size() == 1;
            NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
            amountText = nf.format(giftCard.asBinder());
        }

        @Override
        public void cancel() {
            launchAutoReload();
            AppCompatTextHelper$1.asBinder(context).asInterface(true, amountText, isOnlyCard);
        }

        @Override
        public void INotificationSideChannel() {
            // add value
            AppCompatTextHelper$1.asBinder(context).INotificationSideChannel(context.getString(R.string.manage_payments_header), false);
            AppCompatTextHelper$1.asBinder(context).asInterface(false, amountText, isOnlyCard);
        }

        private void launchAutoReload() {
            Intent intent = new Intent(context, AutoReloadActivity.class);
            JSONObject params = giftCard.cancel();
            intent.putExtra("card", !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params));
            // Opens the screen with auto reload preset on. The result returns as request 1545.
            intent.putExtra("auto_reload_enabled", true);
            startActivityForResult(intent, 1545);
        }
    }

    public class ToolbarCallback extends setSupportImageTintList {
        @Override
        public String INotificationSideChannel() {
            return context.getString(R.string.manage_payments_header);
        }

        @Override
        public void onTransact() {
            // Only acts when hosted in ManagePaymentsActivity. Other hosts ignore it.
            if (getActivity() instanceof ManagePaymentsActivity) {
                ((ManagePaymentsActivity) getActivity()).MediaSessionCompat$QueueItem();
            }
        }
    }

    private tileifyIndeterminate headerListener = new tileifyIndeterminate() {
        @Override
        public void cancel() {
        }

        @Override
        public void INotificationSideChannel() {
            AppCompatTextHelper$1.asBinder(context).INotificationSideChannel(context.getString(R.string.manage_payments_header), true);
        }

        @Override
        public void onTransact() {
        }
    };
}
