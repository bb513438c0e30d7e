/*
 * Collects a first name, last name and email to share a reward passed in through the launching
 * intent's "title" and "data" extras, and sends it through the loyalty API. onCreate wires
 * validators, a shared text watcher that dims or brightens the send button, and 50-character
 * limits. Pressing the bottom-right button validates the fields and posts a ShareRewardRequest. On
 * success the flow may ask for location permission, then refreshes offers with the last known
 * location and opens a modal; closing that modal finishes this screen with result 513. The
 * activity listens on the event bus from onCreate until onDestroy.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import app.OfferModel;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import common.AnalyticsTracker;
import common.ApiException;
import common.ActiveOrderRetrievedEvent;
import common.AuthenticationRequiredEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.TopBarTab;
import app.ErrorResponse;
import common.EventBus;
import common.ForcedUpgradeEvent;
import common.GoogleApiHelper;
import common.MaintenanceModeEvent;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import app.OffersManager;
import common.OffersUpdatedEvent;
import common.OnTheGoEnabledEvent;
import common.PermissionChecker;
import common.ResultCallback;
import o.LoyaltyApiImpl;
import com.squareup.otto.Subscribe;
import common.UserDataRetrievedEvent;
import androidx.databinding.DataBindingUtil;
import common.ShareRewardLayoutBinding;
import common.ShareRewardRequest;
import common.TextValidator;

public class ShareRewardActivity extends DunkinActivity {
    /**
     * Filled by the app component in onCreate; it is null until then, so nothing may use it before
     * injection.
     */
    @Inject
    public EventBus bus;

    private ShareRewardLayoutBinding binding;
    /**
     * Reward payload from the "data" extra, passed unchanged into the share request; it is null if
     * the extra is absent.
     */
    private String rewardData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before bus.register below, because bus is null until this call
        // fills it.
        DunkinApplication.getInstance().getAppComponent().inject(this);

        bus.register(this);

        // binding is only assigned in inflate, so inflate has to have run before this line or
        // every binding access here throws.
        binding.header.headerTitle.setText(getString(R.string.americaRunsOnDunkin));
        binding.header.headerIcon.setImageResource(R.drawable.dd_perks);

        String rewardTitle = getIntent().getStringExtra("title");
        rewardData = getIntent().getStringExtra("data");

        binding.titleText.setText(rewardTitle);

        // Name fields need non-empty text that also passes isValidName; validity is only read
        // later, when the send button is pressed.
        binding.firstNameInput.setTextValidator(new TextValidator(this) {
            @Override
            public boolean validate(String text) {
                return isNotEmpty(text) && isValidName(text);
            }
        });
        binding.lastNameInput.setTextValidator(new TextValidator(this) {
            @Override
            public boolean validate(String text) {
                return isNotEmpty(text) && isValidName(text);
            }
        });
        binding.emailInput.setTextValidator(new TextValidator(this) {
            @Override
            public boolean validate(String text) {
                return isNotEmpty(text) && isValidEmail(text, true);
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the button only when characters are inserted without replacing any, or
                // the field becomes empty: typing "a" gives before 0 and count 1 and refreshes,
                // deleting the last character leaves length 0 and refreshes, while replacing a
                // selection (before > 0) does not.
                if ((before == 0 && count > 0) || s.length() == 0)
                    updateSendButton(isFormFilled());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // One watcher serves all three fields because it decides the button state by rereading
        // every field through isFormFilled.
        binding.firstNameInput.setTextWatcher(textWatcher);
        binding.lastNameInput.setTextWatcher(textWatcher);
        binding.emailInput.setTextWatcher(textWatcher);

        // Each field accepts at most 50 characters.
        binding.firstNameInput.setInputFilter(new InputFilter.LengthFilter(50));
        binding.lastNameInput.setInputFilter(new InputFilter.LengthFilter(50));
        binding.emailInput.setInputFilter(new InputFilter.LengthFilter(50));

        // Sets the starting look: with all fields empty the button starts dimmed.
        updateSendButton(isFormFilled());
    }


    @Override
    public void onStart() {
        super.onStart();

        // Logs the screen view each time the activity becomes visible, not only on creation.
        AnalyticsTracker.getInstance(this).trackShareRewardScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        bus.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closing the "reward sent" modal also closes this screen
        if (requestCode == 258) {
            // Any result code from request 258 leads here, and the launching screen gets 513 back.
            setResult(513);
            finish();
        }
    }

    /**
     * Opens the modal as type 4 with an icon, title, message and one "button2" label bundled under
     * "args"; its request code 258 is what onActivityResult matches to close this screen. The
     * share is tracked in analytics as the modal opens.
     */
    private void showRewardSentModal() {
        Intent intent = new Intent(this, ModalActivity.class);
        intent.putExtra("type", 4);

        Bundle args = new Bundle();
        args.putInt("icon", R.drawable.reward_sent);
        args.putString("title", getString(R.string.success));
        args.putString("message", getString(R.string.yourRewardSent));
        args.putString("button2", getString(R.string.okGotit));
        intent.putExtra("args", args);

        startActivityForResult(intent, 258);

        AnalyticsTracker.getInstance(this).trackRewardShared();
    }

    @Override
    protected boolean isTopBarVisible() {
        return false;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    protected boolean isSubmitOverridden() {
        return true;
    }

    protected boolean isSubmitEnabled() {
        return true;
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.shareThisReward);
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
    protected int getTopBarBackground() {
        return R.drawable.header_background;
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
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
    }

    @Override
    protected String getBottomBarRightText() {
        return getString(R.string.send);
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    /**
     * Disables the bottom call-to-action while a load is in progress.
     */
    protected void updateButtonState() {
        setBottomCTAEnabled(!isLoading());
    }

    @Override
    protected void onBottomBarRightClicked() {
        // Does nothing unless all three fields have text, matching the dimmed button state.
        if (isFormFilled()) {
            // Only the email is trimmed before sending; names go as typed.
            String email = binding.emailInput.getText().trim();
            String firstName = binding.firstNameInput.getText();
            String lastName = binding.lastNameInput.getText();
            boolean isValid = true;
            View viewToScrollTo = null;

            // Clears earlier error marks so only fields still invalid on this press are flagged.
            binding.emailInput.showNormalState();
            binding.firstNameInput.showNormalState();
            binding.lastNameInput.showNormalState();

            // Fields are checked email, last name, then first name, so viewToScrollTo ends on the
            // last failing one in that order; if email and first name both fail, focus goes to
            // first name. Each failure shows the same generic error message.
            if (!binding.emailInput.isValid()) {
                showErrorMessage(getString(R.string.errorGenericInformation));
                binding.emailInput.showInvalid();
                viewToScrollTo = binding.emailInput;

                isValid = false;
            }

            if (!binding.lastNameInput.isValid()) {
                showErrorMessage(getString(R.string.errorGenericInformation));
                binding.lastNameInput.showInvalid();
                viewToScrollTo = binding.lastNameInput;

                isValid = false;
            }

            if (!binding.firstNameInput.isValid()) {
                showErrorMessage(getString(R.string.errorGenericInformation));
                binding.firstNameInput.showInvalid();
                viewToScrollTo = binding.firstNameInput;

                isValid = false;
            }

            if (!isValid) {
                // viewToScrollTo is non-null here because every branch that sets isValid to false
                // also sets it.
                viewToScrollTo.requestFocus();
            } else {
                showLoading();

                // rewardData goes out as received, together with the form values.
                ShareRewardRequest request = new ShareRewardRequest(rewardData, email, firstName, lastName);
                new LoyaltyApiImpl(this).shareReward(request, new ResultCallback() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        hideLoading();
                        // API errors carrying a non-empty message show a dialog with the server's
                        // message and title; any other failure, or an empty message, falls back to
                        // the generic error text.
                        if (throwable instanceof ApiException) {
                            ErrorResponse error = ((ApiException) throwable).getErrorResponse();
                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                showErrorDialog(error.getMessage(), error.getTitle());
                            } else {
                                showErrorMessage(ShareRewardActivity.this.getString(R.string.errorGeneric));
                            }
                        } else {
                            showErrorMessage(ShareRewardActivity.this.getString(R.string.errorGeneric));
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Permission is requested only when neither fine nor coarse location is
                        // granted (a check result other than 0); sending then continues in
                        // onRequestPermissionsResult under code 8193. If either is already granted
                        // it proceeds straight away.
                        if (PermissionChecker.checkSelfPermission(ShareRewardActivity.this,
                                "android.permission.ACCESS_FINE_LOCATION") != 0
                                && PermissionChecker.checkSelfPermission(ShareRewardActivity.this,
                                "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                            PermissionChecker.requestPermissions(ShareRewardActivity.this,
                                    new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                            "android.permission.ACCESS_COARSE_LOCATION"},
                                    8193);
                        } else {
                            sendRewardWithLocation();
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns null when neither location permission is granted; otherwise asks the fused location
     * provider for its last fix through the given client.
     */
    private Location getLastKnownLocation(GoogleApiClient mGoogleApiClient) {
        if (PermissionChecker.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION") != 0
                && PermissionChecker.checkSelfPermission(this,
                "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return null;
        }
        return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    // Refreshes the offers for the current location, then shows the "reward sent" modal
    private void sendRewardWithLocation() {
        // The client is built without callbacks and used at once for the last-location lookup.
        GoogleApiClient mGoogleApiClient = GoogleApiHelper.buildClient(this, null, null);

        final Location location = getLastKnownLocation(mGoogleApiClient);

        // Both outcomes end by showing the modal, so the share is reported as sent even when the
        // offers refresh fails.
        OffersManager.getInstance().apiGetRetrieveOffers(false, location, null, new ResultCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                // A NetworkException posts an authentication-required event; any other failure
                // restores the offers list from the saved user offers.
                if (throwable instanceof NetworkException) {
                    bus.post(new AuthenticationRequiredEvent());
                } else {
                    OffersManager.getInstance().setOffersList(DunkinSettingsManager.getInstance().getUserOffers());
                }

                showRewardSentModal();
            }

            @Override
            public void onSuccess(Object result) {
                // Listeners are told the offers changed, the new offers are saved for later
                // fallback, and the location used, possibly null, becomes the app's last known
                // location.
                bus.post(new OffersUpdatedEvent());

                Map<String, List<OfferModel>> rewards = OffersManager.getInstance().getOffers();
                DunkinSettingsManager.getInstance().setUserOffers(rewards);

                DunkinApplication.getInstance().setLastKnownLocation(location);

                showRewardSentModal();
            }
        });
    }

    /**
     * Checks the untrimmed text, so whitespace alone counts as filled; format checks run only on
     * send.
     */
    private boolean isFormFilled() {
        return !binding.firstNameInput.getText().isEmpty() &&
                !binding.lastNameInput.getText().isEmpty() &&
                !binding.emailInput.getText().isEmpty();
    }

    /**
     * Enabled means dark pink at full opacity (255); otherwise the translucent color at half
     * opacity (128).
     */
    private void updateSendButton(boolean enabled) {
        if (enabled) {
            setBottomBarRightTextColor(R.color.dark_pink);
            changeBottomBarRightOpacity(255);
        } else {
            setBottomBarRightTextColor(R.color.half_trans_dark_pink);
            changeBottomBarRightOpacity(128);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 8193 matches the request made after a successful share; sending continues whatever
        // the user chose, and getLastKnownLocation returns null if access is still denied.
        switch (requestCode) {
            case 8193: {
                sendRewardWithLocation();
                break;
            }
        }
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected void inflate(ViewGroup content) {
        // Inflates into and attaches to the supplied content container; this is the only place
        // binding is set.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.share_reward_layout, content, true);
    }

    /**
     * Each subscription below forwards a bus event to its inherited handler while this screen is
     * registered.
     */
    @Subscribe
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        handleDataLoadInitialized();
    }

    @Subscribe
    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        handleDataLoadFinished();
    }

    @Subscribe
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        handleActiveOrderRetrieved();
    }

    @Subscribe
    @Override
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @Subscribe
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        handleMaintenanceMode();
    }

    @Subscribe
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        handleForcedUpgrade();
    }

    @Subscribe
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        handleNewVersionAvailable();
    }

    @Subscribe
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    /**
     * Refreshes the hamburger menu when user data arrives.
     */
    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        updateHamburgerMenu();
    }
}
