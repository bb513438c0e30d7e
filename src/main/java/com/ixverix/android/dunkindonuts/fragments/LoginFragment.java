/*
 * Drives a sign-in screen: it collects an email and password, validates them, and walks the user
 * through a chain of asynchronous steps that ends by launching the home screen. A submit runs
 * handleLogin, the signIn call, an optional biometric prompt, the MFA check, validateSignIn,
 * user-data and loyalty loading, a last-name check and finally loginComplete, with each step
 * started from the previous step's callback. The steps share the login data held by the
 * application object plus this fragment's mfaVerification, rememberMe, sessionId and
 * taStatusBundle fields. Request headers are set before the two sign-in calls and cleared once
 * each call answers or user data arrives. Three result launchers resume the chain when the
 * non-loyalty, profile and MFA screens return.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.NonLoyaltyActivity;
import com.ixverix.android.dunkindonuts.activities.ProfileActivity;
import com.ixverix.android.dunkindonuts.fragments.stores.LocationFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import common.ApiCallback;
import common.ApiClient;
import common.ApiError;
import common.ApiException;
import common.BiometricListener;
import o.BiometricHelper;
import o.BiometricSettings;
import common.CrashReporter;
import common.DebugFlags;
import common.EventBus;
import o.FeatureFlags;
import o.FormValidator;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import common.GiftCardManager;
import javax.inject.Inject;
import common.LoginData;
import common.LoginManager;
import o.LoginFragmentBinding;
import common.LoyaltyData;
import common.LoyaltyLoadedEvent;
import common.LoyaltyManager;
import common.LogoutEvent;
import o.MfaVerification;
import o.NoLoyaltyEvent;
import app.OffersManager;
import com.ixverix.android.sdk.user.NotificationPreferences;
import o.RewardsProvider;
import o.SearchMenuManager;
import common.SessionExpiredEvent;
import common.SessionExpiredException;
import common.SessionState;
import o.SessionStore;
import app.SessionTracker;
import o.StoreManager;
import o.TrackingManager;
import o.TrackingState;
import o.UserDataRequest;
import o.UserRepository;
import common.ViewUtils;

import org.json.JSONObject;

/**
 * The fragment itself is the listener for the saved-credential biometric prompt shown as soon as
 * the view opens, while the separate listener in biometricCallback handles the prompt raised after
 * a password signIn.
 */
public class LoginFragment extends DunkinFragment implements BiometricListener {

    /**
     * Filled by the injector in onCreate, so it is null before then; the callbacks post
     * session-expired, logout, loyalty-loaded and no-loyalty events on it.
     */
    @Inject public EventBus bus;

    /**
     * Built in registerBiometric only when biometrics are available; handleMfaVerification passes
     * it to createPrompt, and every outcome except decryption continues the chain through
     * continueLogin.
     */
    private BiometricListener biometricCallback;

    /**
     * Captured in onAttach and used for drawables, tracking, intents and system services; it is
     * not cleared on detach, so callbacks that arrive later still see the last attached context.
     */
    private Context context;

    private LoginFragmentBinding binding;
    /**
     * Refreshed from the application object after each signIn response; isMFAVerification reads it
     * to decide whether a verification screen must run before validateSignIn.
     */
    private MfaVerification mfaVerification;

    /**
     * Bundle returned by the profile screen under "taStatusChange"; when set it is forwarded to
     * the home screen and to the MFA screens.
     */
    private Bundle taStatusBundle;
    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * result API requires; an OK result from the non-loyalty screen resumes at the last-name
     * check, and any other result does nothing here.
     */
    private final ActivityResultLauncher<Intent> nonLoyaltyLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            handleMissingLastName();
                        }
                    }
            );

    /**
     * A profile result either completes the login, keeping any status bundle it returned, or, on
     * cancel or failure, signs the user out again, posts a LogoutEvent once that logout completes,
     * and hides the progress dialog.
     */
    private final ActivityResultLauncher<Intent> profileLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                taStatusBundle = result.getData().getBundleExtra("taStatusChange");
                            }
                            // Handle success
                            loginComplete();
                        } else {
                            // Handle cancellation or failure
                            LoginManager.getInstance().logout(new ApiCallback() {
                                @Override
                                public void complete(int resultCode, Object data) {
                                    if(DebugFlags.isEnabled()) {
                                        LogInstrumentation.e("LoginFragment", "====================Normal Logout===================");
                                    }
                                    bus.post(new LogoutEvent(false));
                                }

                                // A failed logout is ignored, so no LogoutEvent is posted in that
                                // case.
                                @Override
                                public void error(Throwable error) {
                                }
                            });

                            hideProgressDialog();
                        }
                    }
            );

    /**
     * An OK result means the MFA screen finished the sign-in, so the hosting activity reports OK
     * and closes; otherwise only the progress dialog is hidden and the user stays on this form.
     */
    private final ActivityResultLauncher<Intent> mfaLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                            // Handle success
                        } else {
                            // Handle cancellation or failure
                            hideProgressDialog();
                        }
                    }
            );

    /**
     * Mirrors the remember check box through the listener set in registerBiometric; it starts
     * false and nothing sets it when biometrics are unavailable, so handleMfaVerification then
     * skips the prompt.
     */
    private boolean rememberMe = false;

    /**
     * When non-null it is sent with the client IP as request headers on both sign-in calls; when
     * null an empty header map is set instead.
     */
    private String sessionId;

    /**
     * Takes no arguments, so callers wanting a prefilled email or member-exclusive extras must set
     * them as arguments on the returned instance.
     */
    public static LoginFragment makeInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated and any callback, because bus is read
        // by those callbacks and by onDestroy.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; binding LoginActions lets the layout's
        // enroll and forgot-password handlers call into this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.login, container, false);
        binding.setActions(new LoginActions());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // The font is loaded from assets on every view creation and is skipped when no
            // activity is attached.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DunkinSansBook.ttf");
            binding.email.setTypeface(typeface);
            binding.password.setTypeface(typeface);
        }
        ViewUtils.setUnderlinedText(getString(R.string.sign_up), binding.signUpText);

        // With biometrics available the check box first reflects the saved biometric setting and
        // registerBiometric wires biometricCallback and the rememberMe listener; otherwise the
        // section is hidden and rememberMe stays false.
        if (BiometricHelper.getInstance().isBiometricAvailable(getActivity())) {
            binding.biometricContainer.setVisibility(View.VISIBLE);
            binding.rememberCheckBox.setChecked(BiometricSettings.isBiometricEnabled());
            registerBiometric();
        } else {
            binding.biometricContainer.setVisibility(View.GONE);
        }

        final TrackingManager trackingManager = TrackingManager.getInstance(context);
        trackingManager.trackScreen(TrackingManager.Screen.SIGN_IN.screenName);

        // The button starts disabled with the grey background until the text watchers see both a
        // valid email and a non-empty password.
        updateSubmitButton(false);

        // Captured before the session tracker starts; the same value is reused for every sign-in
        // attempt made from this view.
        sessionId = DunkinApplication.getInstance().getSessionId();
        SessionTracker.INSTANCE.startSession(context);

        binding.email.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore empty method
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher checks its own new text plus the other field's current value, so a
                // valid email typed while the password is still empty keeps the button disabled.
                updateSubmitButton(ViewUtils.isValidInput(s.toString(), true) && !binding.password.getValue().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ignore empty method
            }
        });

        binding.password.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore empty method
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the email watcher: non-empty new password text enables the button only
                // if the email field already holds valid input.
                updateSubmitButton(!s.toString().isEmpty() && ViewUtils.isValidInput(binding.email.getValue(), true));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ignore empty method
            }

        });

        // Toggling swaps between plain and masked text and updates the accessibility label; the
        // cursor is moved back to the end because changing the transformation method can move it.
        binding.password.setShowHidePassword((buttonView, isChecked) -> {
            if (isChecked) {
                binding.password.setShowPasswordAccessibilityName();
                binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.password.setHidePasswordAccessibilityName();
                binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.password.setSelection(binding.password.getValue().length());
        });

        // The keyboard Done action submits only under the same conditions that enable the button;
        // returning false leaves every other action to the system.
        binding.password.setEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && !binding.password.getValue().isEmpty() &&
                    ViewUtils.isValidInput(binding.email.getValue(), true)) {
                onLoginClick();
                return true;
            }
            return false;
        });

        // Both fields are capped at 50 characters, and the length filter truncates longer pasted
        // text.
        binding.email.setInputFilter(new InputFilter.LengthFilter(50));
        binding.password.setInputFilter(new InputFilter.LengthFilter(50));
        binding.email.setDarkFocusEnabled(true);
        binding.password.setDarkFocusEnabled(true);
        // Ensures email field is focused and keyboard is in use
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service can be null, in which case the keyboard is simply not requested.
        if (imm != null) {
            imm.showSoftInput(binding.email, 0);
        }
        // When opened with an "email" argument the field is prefilled and the password field takes
        // focus after a one-second delay on the main thread.
        if (getArguments() != null && getArguments().containsKey("email")) {
            String email = getArguments().getString("email");
            binding.email.setText(email);
            new Handler(Looper.getMainLooper()).postDelayed(() -> binding.password.requestFocus(), 1000);
        }
        // The enlarged span and heading role are applied only where span support is reported;
        // otherwise the layout's plain text stays.
        Spannable needAccountSpan = Spannable.Factory.getInstance().newSpannable(getString(R.string.need_a_dunkin_account));
        if (ViewUtils.isSpanSupported(getContext())) {
            ViewUtils.applySpanToText(binding.needAccountText, needAccountSpan,
                    new RelativeSizeSpan(1.3f), getString(R.string.need_a_dunkin_account));
            binding.needAccountText.setAccessibilityHeading(true);
        }

        // The email must be present and well-formed while the password must only be present;
        // handleLogin consults only the email validator before submitting.
        binding.email.setTextValidator(new FormValidator(getActivity()) {
            @Override
            public boolean isValid(String value) {
                return validateRequired(value) && validateEmail(value, true);
            }
        });

        binding.password.setTextValidator(new FormValidator(getActivity()) {
            @Override
            public boolean isValid(String value) {
                return validateRequired(value);
            }
        });

        // The keyboard listener is attached only when the host is FragmentDisplayActivity; it
        // starts as KeyboardShownListener and then alternates with KeyboardHiddenListener.
        if (getActivity() instanceof FragmentDisplayActivity) {
            // Allows us to register keyboard listener to make sure content is always visible when the keyboard adjusts the screen view
            TouchListeningScrollView scrollView = ((FragmentDisplayActivity) getActivity()).getDunkinActivityBinding().scrollView;
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardShownListener(scrollView));
        }
        // A saved biometric login opens its prompt immediately with this fragment as listener; the
        // bundle carries the prompt's title, description, negative-button text and screen name.
        if (BiometricSettings.isBiometricEnabled() && getActivity() instanceof FragmentDisplayActivity) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("biometricTitle", getString(R.string.sign_in));
            bundle.putString("biometricDescription", getString(R.string.confirm_fingerprint_to_continue));
            bundle.putString("biometricNegativeButton", getString(R.string.use_password_caps));
            bundle.putString("SCREEN_TITLE", TrackingManager.Screen.SIGN_IN.screenName);
            ((FragmentDisplayActivity) getActivity()).showBiometricPrompt(bundle, this);
        }
        // This overrides the saved setting applied earlier, so the box ends up checked whenever
        // biometrics are available; the change listener fires only on a real change, so rememberMe
        // becomes true here only if the saved setting had left the box unchecked.
        if (BiometricHelper.getInstance().isBiometricAvailable(getActivity())) {
            binding.rememberCheckBox.setChecked(true);
        }

        // Button clicks are tracked before submitting, whereas the keyboard Done path submits
        // without this tracking call.
        binding.loginButton.setOnClickListener(v -> {
            TrackingManager.getInstance(getContext()).trackLoginClick(context);
            onLoginClick();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracking starts only while the fragment is attached to its activity.
        if (isAdded()) {
            TrackingManager.getInstance(getContext()).startTracking();
        }
    }

    /**
     * Only the email validator gates submission; an invalid email resets the biometric state,
     * shows a banner while attached, marks and focuses the field, and returns without any network
     * call.
     */
    private void handleLogin() {
        LoginData loginData = new LoginData(binding.password.getValue(), binding.email.getValue());
        if (!binding.email.isValid()) {
            resetBiometricData();
            if (isAdded()) {
                showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_EMAIL_ERROR", TrackingManager.Screen.SIGN_IN.screenName);
            }
            binding.email.showError();
            binding.email.requestFocus();

            return;
        }
        binding.email.clearError();
        binding.password.clearError();
        handleLogin(loginData);
    }

    /**
     * Credentials are stored on the application object first because later steps such as
     * continueLogin read them from there; decrypted biometric credentials enter here directly and
     * skip the email validator.
     */
    private void handleLogin(final LoginData loginData) {
        DunkinApplication.getInstance().setLoginData(loginData);
        showProgressDialog();

        final HashMap<String, String> headers = new HashMap<>();
        if (sessionId != null) {
            headers.put("sessionId", sessionId);
            headers.put("userIp", ViewUtils.getUserIp());
        }

        ApiClient.getInstance().setHeaders(headers);
        // If the stored credentials are null at this point they are rebuilt from the current field
        // values.
        if (DunkinApplication.getInstance().getLoginData() == null) {
            setLoginData();
        }
        ApiClient.getInstance().signIn(DunkinApplication.getInstance().getLoginData(), new ApiCallback() {
            @Override
            public void complete(int resultCode, Object data) {
                // Responses that arrive after the fragment detaches stop the chain here.
                if (!isAdded()) {
                    return;
                }

                // Headers are cleared as soon as signIn answers; login sets them again for
                // validateSignIn.
                ApiClient.getInstance().setHeaders(null);
                if (DunkinApplication.getInstance().getLoginData() == null) {
                    setLoginData();
                }

                // Each key is optional: signInToken goes onto the stored login data, primaryPhone
                // onto the application for isMFAVerification, and a non-null mfaVerification
                // object is parsed with Gson through the instrumentation wrapper; a parse failure
                // is logged and the chain continues with whatever was stored before it.
                if (data != null) {
                    try {
                        final JSONObject response = new JSONObject(data.toString());
                        if (response.has("signInToken")) {
                            final String signInToken = response.getString("signInToken");
                            DunkinApplication.getInstance().getLoginData().setSignInToken(signInToken);
                        }
                        if (response.has("primaryPhone")) {
                            final String primaryPhone = response.getString("primaryPhone");
                            DunkinApplication.getInstance().setUserPhoneNumber(primaryPhone);
                        }
                        if (response.has("mfaVerification") && !response.isNull("mfaVerification")) {
                            final JSONObject parent = response.getJSONObject("mfaVerification");
                            final Gson gson = new Gson();
                            DunkinApplication.getInstance().setMfaVerification(GsonInstrumentation.fromJson(gson, parent == null ? parent
                                    .toString() : JSONObjectInstrumentation.toString(parent), MfaVerification.class));
                        }
                        // Read back from the application object rather than from the parsed value,
                        // so whatever it holds at this point decides the MFA step.
                        mfaVerification = DunkinApplication.getInstance().getMfaVerification();
                        if (mfaVerification != null) {
                            // The MFA session id is copied onto the stored login data that
                            // continueLogin later sends to validateSignIn.
                            DunkinApplication.getInstance().getLoginData().setSessionId(mfaVerification.getSessionId());
                        }
                    } catch (Exception e) {
                        ViewUtils.logException(e);
                    }
                }

                // Runs for every successful response, including one whose body failed to parse.
                RewardsProvider.tracker.getSession().refresh(context, false);

                handleMfaVerification();
            }

            @Override
            public void error(Throwable error) {
                // On any signIn failure the biometric state is reset and the dialog hidden;
                // session expiry is posted even when detached, while banners need the fragment
                // attached and prefer the server message, falling back to the generic text with
                // the error detail as the tracked reason.
                resetBiometricData();
                hideProgressDialog();

                if (error instanceof SessionExpiredException) {
                    bus.post(new SessionExpiredEvent());
                    return;
                } else if (isAdded()) {
                    if (error instanceof ApiException) {
                        final ApiError apiError = ((ApiException) error).getFirstChannel();

                        if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                            showErrorBannerForAPI(apiError.getMessage(), apiError.getDetail(),
                                    TrackingManager.Screen.SIGN_IN.screenName);
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), apiError.getDetail(),
                                    TrackingManager.Screen.SIGN_IN.screenName);
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), getString(R.string.errorGeneric),
                                TrackingManager.Screen.SIGN_IN.screenName);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds credentials from the current field values; empty fields still produce a LoginData
     * with empty strings.
     */
    private void setLoginData() {
        final LoginData loginData = new LoginData(binding.password.getValue(), binding.email.getValue());
        DunkinApplication.getInstance().setLoginData(loginData);
    }

    /**
     * Second server step, reached from continueLogin after the MFA check; headers are set on both
     * clients so the user-data request made from the callback carries them too.
     */
    private void login(final LoginData credentials) {
        final HashMap<String, String> headers = new HashMap<>();
        if (sessionId != null) {
            headers.put("sessionId", sessionId);
            headers.put("userIp", ViewUtils.getUserIp());
        }
        ApiClient.getInstance().setHeaders(headers);
        UserRepository.getInstance().setHeaders(headers);
        showProgressDialog();

        ApiClient.getInstance().validateSignIn(credentials, new ApiCallback() {
            @Override
            public void complete(final int resultCode, Object data) {
                // Stored credentials are dropped once validation succeeds, so a later
                // continueLogin would find none and show the LOGIN_ERROR banner.
                DunkinApplication.getInstance().setLoginData(null);
                final UserRepository userManager = UserRepository.getInstance();
                userManager.setHeaders(headers);
                // Success moves to setUserData and turns tracking on; failure turns tracking off
                // and hides the dialog.
                userManager.retrieveUserData(new UserDataRequest(true, true), new ApiCallback() {
                    @Override
                    public void complete(int resultCode, Object data) {
                        setUserData();
                        TrackingState.setTracking(true);
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();
                        TrackingState.setTracking(false);
                        if (error instanceof SessionExpiredException) {
                            bus.post(new SessionExpiredEvent());
                        } else if (isAdded()) {
                            if (error instanceof ApiException) {
                                ApiException apiException = (ApiException) error;
                                // An API error while loading user data signs the user out again,
                                // with a null callback, before the banner is shown.
                                LoginManager.getInstance().logout(null);
                                final ApiError apiError = apiException.getFirstChannel();
                                if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                                    showErrorBannerForAPI(apiError.getMessage(), apiError.getDetail(),
                                            TrackingManager.Screen.SIGN_IN.screenName);
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "LOGIN_VALIDATE_API_ERROR",
                                            TrackingManager.Screen.SIGN_IN.screenName);
                                }
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "LOGIN_VALIDATE_API_ERROR",
                                        TrackingManager.Screen.SIGN_IN.screenName);
                            }
                        }
                    }
                });
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();

                if (error instanceof SessionExpiredException) {
                    bus.post(new SessionExpiredEvent());
                    return;
                } else if (isAdded()) {
                    if (error instanceof ApiException) {
                        final ApiException apiException = (ApiException) error;
                        final ApiError apiError = apiException.getFirstChannel();

                        // For the two credential error codes the password error is set to an empty
                        // string and the email field carries the message, then focus moves to the
                        // password field; for example "invalid-username-or-password" with an empty
                        // message shows errorLoginInvalid under the email.
                        if (apiError.getErrorCode() != null && (apiError.getErrorCode().equals("Invalid login interface") || apiError.getErrorCode().equals("invalid-username-or-password"))) {
                            binding.password.setErrorMessage("");
                            if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                                binding.email.setErrorMessage(apiError.getMessage());
                            } else {
                                binding.email.setErrorMessage(getString(R.string.errorLoginInvalid));
                            }
                            binding.password.requestFocus();
                        }
                        if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                            showErrorBannerForAPI(apiError.getMessage(), apiError.getDetail(),
                                    TrackingManager.Screen.SIGN_IN.screenName);
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), apiError.getDetail(),
                                    TrackingManager.Screen.SIGN_IN.screenName);
                        }
                        // Loop through each channel and set status on the appropriate field
                        if (apiException.getChannels() != null && apiException.getChannels().size() > 1) {
                            // Channels from index 1 on are applied to both fields only when the
                            // first channel's code is a credential code; each pass overwrites the
                            // previous one, so with three channels the fields show the index 2
                            // message and the password field, handled last, keeps focus.
                            for (int i = 1; i < apiException.getChannels().size(); i++) {
                                ArrayList<FormFieldRectangleEditText> fields = new ArrayList<>();
                                final ApiError channelError = apiException.getChannels().get(i);
                                if (apiError.getErrorCode() != null &&
                                        (apiError.getErrorCode().equals("Invalid login interface") ||
                                                apiError.getErrorCode().equals("invalid-username-or-password"))) {
                                    fields.add(binding.email);
                                    fields.add(binding.password);
                                }
                                if (!fields.isEmpty()) {
                                    for (FormFieldRectangleEditText field : fields) {
                                        field.setErrorMessage(channelError.getMessage());
                                        field.requestFocus();
                                    }
                                }
                            }
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "LOGIN_VALIDATE_API_ERROR",
                                TrackingManager.Screen.SIGN_IN.screenName);
                    }
                }
            }
        });
    }

    /**
     * Runs only after user data has loaded: it clears the login headers, marks the session active,
     * stores the user and gift cards, resets feature flags and the redeemed offer, and marks the
     * user logged in before branching on loyalty.
     */
    private void setUserData() {
        // Clear headers overwritten for initial login
        ApiClient.getInstance().setHeaders(null);
        UserRepository.getInstance().setHeaders(null);
        SessionState.INSTANCE.setSessionActive(true);

        final UserRepository userManager = UserRepository.getInstance();
        User user = userManager.getUserData();

        if (user != null) {
            DunkinSettingsManager.getInstance().setUserData(user);
        }

        List<GiftCard> useGiftCards = GiftCardManager.getInstance().getGiftCards();

        DunkinSettingsManager.getInstance().setUserCards(useGiftCards);

        FeatureFlags.resetFeatures();

        // Reset user stored redeemed offer
        DunkinSettingsManager.getInstance().setRedeemedOfferData(null);

        SessionTracker.INSTANCE.logoutUser(context);
        DunkinSettingsManager.getInstance().setLoggedIn(true);

        // With the loyalty feature on, a missing user or one not enrolled goes to the non-loyalty
        // screen, whose OK result resumes at handleMissingLastName; everyone else loads loyalty
        // data first.
        if (FeatureFlags.isLoyaltyEnabled() && (user == null || !user.getIsEnrolledInLoyalty())) {
            nonLoyaltyLauncher.launch(new Intent(context, NonLoyaltyActivity.class));

        } else {
            LoyaltyManager.getInstance().retrieveLoyalty(new ApiCallback() {
                @Override
                public void complete(int resultCode, final Object data) {
                    // Send out event that loyalty data has been loaded
                    bus.post(new LoyaltyLoadedEvent());
                    // After loyalty loads, a reset-visits event, if present, is pushed to the
                    // rewards tracker session both with and without a context.
                    final com.ixverix.android.sdk.user.loyalty.Loyalty loyaltyData = DunkinSettingsManager.getInstance().getUserLoyaltyData();
                    if (loyaltyData != null && loyaltyData.getResetVisitsEvent() != null) {
                        RewardsProvider.Tracker tracker = RewardsProvider.tracker;
                        tracker.getSession().setPoints(loyaltyData.getResetVisitsEvent());
                        tracker.getSession().setPoints(context, loyaltyData.getResetVisitsEvent());
                    }
                    TrackingManager.getInstance(getContext()).refreshUserState(getContext());
                    TrackingManager.getInstance(getContext()).finishUserSetup();
                    // Both loyalty outcomes continue to the last-name check, so a loyalty failure
                    // does not stop the login.
                    handleMissingLastName();
                }

                @Override
                public void error(Throwable e) {
                    // Called before the error handling, so navigation may already be under way
                    // when the banner appears; the cached loyalty data is then handed back to the
                    // manager, and a NoLoyaltyEvent is posted if there is none.
                    handleMissingLastName();
                    if (e instanceof SessionExpiredException) {
                        bus.post(new SessionExpiredEvent());
                        return;
                    } else {
                        LoyaltyManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().getUserLoyaltyData());

                        if (DunkinSettingsManager.getInstance().getUserLoyaltyData() == null) {
                            bus.post(new NoLoyaltyEvent());
                        }
                        if (isAdded()) {
                            if (e instanceof ApiException) {
                                final ApiError apiError = ((ApiException) e).getFirstChannel();
                                if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                                    showErrorBannerForAPI(apiError.getMessage(), apiError.getDetail(),
                                            TrackingManager.Screen.SIGN_IN.screenName);
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), apiError.getDetail(),
                                            TrackingManager.Screen.SIGN_IN.screenName);
                                }
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "USER_LOYALTY_API_ERROR",
                                        TrackingManager.Screen.SIGN_IN.screenName);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Go to profile activity if user has no last name otherwise go to HomeActivity with a flag
     * notifying that user is logging in
     */
    private void handleMissingLastName() {

        // Returns without navigating when detached, which ends the chain at this point.
        if ((getActivity() == null) || !isAdded()) {
            return;
        }

        // clear search menu
        SearchMenuManager.getInstance().clearSearchMenu();

        // reset the session store
        SessionStore.getInstance().resetSession();
        // These flags make the next screens reload transaction history, points history and orders,
        // while favorite stores are reset to null and nearby stores to an empty list.
        SessionStore.getInstance().setReloadTransactionHistory(true);
        OffersManager.getInstance().setReloadPointsHistory(true);
        SessionStore.getInstance().setReloadOTGOrders(true);
        StoreManager.getInstance().setFavoriteStores((List) null);
        StoreManager.getInstance().setNearbyStores(new ArrayList<>());

        final UserRepository userManager = UserRepository.getInstance();

        final User user = userManager.getUserData();
        if (user != null) {
            DunkinSettingsManager.getInstance().setUserData(user);
        }

        // Clear offers and favorite orders
        OffersManager.getInstance().clearOffersList();
        SessionStore.getInstance().setFavoriteOrders(new ArrayList<>());

        // A missing user counts as a missing last name and also goes to the profile screen; an
        // empty-string last name does not, since only null is checked.
        if ((user == null) || (user.getLastName() == null)) {
            // If no last name go to profile but flag that user is logging in
            Intent profileIntent = new Intent(DunkinApplication.getInstance(), ProfileActivity.class);
            profileIntent.putExtra("setLastName", true);
            // CLEAR_TOP with SINGLE_TOP reuses a profile screen already on the stack instead of
            // stacking another copy.
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            profileLauncher.launch(profileIntent);
        } else {
            loginComplete();
        }
    }


    /**
     * Proceed with actions once login is complete
     */
    private void loginComplete() {
        // Final step, reached from handleMissingLastName, from an OK profile result, or from a
        // successful saved-credential prompt.
        final UserRepository userManager = UserRepository.getInstance();
        final User user = userManager.getUserData();

        // Check for play services unless the user has preferences and none of them is checked
        if (user != null && user.getUserPreferences() != null &&
                user.getUserPreferences().getNotificationPreferences() != null) {
            final List<NotificationPreferences> items = user.getUserPreferences().getNotificationPreferences();
            // checkPlayServices runs only when the preference list is non-null; an empty list
            // counts as checked, three items all with isPush false skip it, one true item runs it,
            // and a user without preferences skips it entirely.
            boolean hasCheckedItem = true;

            if (items != null && !items.isEmpty()) {
                hasCheckedItem = false;
                for (NotificationPreferences item : items) {
                    if (item.isPush()) {
                        hasCheckedItem = true;
                        break;
                    }
                }
            }

            if (hasCheckedItem) {
                checkPlayServices();
            }
        }

        LocationFragment.SearchState searchState = LocationFragment.searchState;
        // A leftover store-search text is cleared so the next location search starts empty.
        if (!TextUtils.isEmpty(searchState.getAlreadySearchText())) {
            searchState.setAlreadySearchText("");
        }

        DunkinSettingsManager.getInstance().setMenuItems(null);

        // The activity is used while attached and the application context otherwise; NEW_TASK
        // allows starting from the application context, and CLEAR_TASK removes the sign-in screens
        // from the back stack.
        final Context startContext = isAdded() ? getActivity() : DunkinApplication.getInstance();
        final Intent intent = new Intent(startContext, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromLogin", true);
        if (taStatusBundle != null) {
            intent.putExtra("taStatusChange", taStatusBundle);
        }
        // Member-exclusive extras from this fragment's arguments are copied onto the home intent.
        if (getArguments() != null) {
            insertMemberExclusive(intent, getArguments());
        }
        // The fragment may no longer be added to its activity at this point

        if (isAdded() && getActivity() != null) {
            startActivity(intent);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            DunkinApplication.getInstance().startActivity(intent);
        }

    }

    /**
     * Copies the menu extras only when "memberExclusive" is true; missing string keys come through
     * as null and missing booleans as false.
     */
    private void insertMemberExclusive(@NonNull Intent intent, @NonNull Bundle arguments){
        final boolean isMemberExclusive = arguments.getBoolean("memberExclusive", false);

        if (isMemberExclusive) {
            intent.putExtra("memberExclusive", arguments.getBoolean("memberExclusive", false));
            intent.putExtra("categoryNumber", arguments.getString("categoryNumber"));
            intent.putExtra("menuId", arguments.getString("menuId"));
            intent.putExtra("nonOrderMenu", arguments.getBoolean("nonOrderMenu", false));
            intent.putExtra("isSearchOverlay", arguments.getBoolean("isSearchOverlay", false));
        }
    }

    @Override
    public void onDecryptUserData(BiometricHelper.Credentials credentials) {
        // Nothing happens if biometrics became unavailable after the prompt opened.
        if (BiometricHelper.getInstance().isBiometricAvailable(getActivity())) {
            // When decrypted data returns proceed with normal login flow
            handleLogin(new LoginData(credentials.getPassword(), credentials.getEmail()));
        }
    }

    /**
     * Returns the current field values without the empty-value handling that biometricCallback
     * applies.
     */
    @Override
    public BiometricHelper.Credentials onRetrieveEncryptionData() {
        // The data to be encrypted
        return new BiometricHelper.Credentials(binding.email.getValue(), binding.password.getValue());
    }

    @Override
    public void onBiometricError(String errorMessage, boolean showDialog) {
        // true shows an error dialog with this fragment as its listener; false shows a banner
        // tagged BIOMETRIC_ERROR.
        if (showDialog) {
            BiometricHelper.getInstance().showBiometricError(getActivity(), getString(R.string.error), this);
        } else {
            showErrorBannerForGeneric(errorMessage, "BIOMETRIC_ERROR", TrackingManager.Screen.SIGN_IN.screenName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void onBiometricFinished(boolean success) {
        // If authentication fails reset the biometric state so user can continue with normal password
        if (success) {
            loginComplete();
        } else {
            resetBiometricData();
            binding.password.setText("");
            binding.password.requestFocus();
        }
    }

    @Override
    public void onCancelBiometric() {
        // Only a FragmentDisplayActivity host has a prompt to hide; unchecking the box also sets
        // rememberMe false through its listener.
        if (getActivity() instanceof FragmentDisplayActivity) {
            // Uncheck biometric sign-in when the user exits the prompt
            binding.rememberCheckBox.setChecked(false);
            ((FragmentDisplayActivity) getActivity()).hideBiometricPrompt();
        }
    }

    /**
     * Checks if MFA verification is to be done
     *
     * @return true if MFAVerification is to be done otherwise false.
     */
    private boolean isMFAVerification() {
        // True means a verification screen was started and the caller must stop: a missing phone
        // opens type 7 through mfaLauncher, an unverified email or phone opens type 9 without a
        // result and finishes this activity at once; no MFA data or both verified returns false.
        if (getActivity() == null) {
            return false;
        }
        if (mfaVerification != null) {
            TrackingManager.getInstance(getContext()).trackMfaPrompt(mfaVerification.isPhoneVerified());
            final String primaryPhone = DunkinApplication.getInstance().getUserPhoneNumber();
            if (primaryPhone == null || primaryPhone.isEmpty()) {
                // redirect to Add Phone view
                Intent intent = new Intent(getActivity(), FragmentDisplayActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("isLogin", true);
                // The "args" extra is added only when a status bundle exists.
                Bundle args = null;
                if (taStatusBundle != null) {
                    args = new Bundle();
                    args.putBundle("taStatusChange", taStatusBundle);
                }
                if (args != null) {
                    intent.putExtra("args", args);
                }
                mfaLauncher.launch(intent);
                return true;
            } else if (!mfaVerification.isEmailVerified() || !mfaVerification.isPhoneVerified()) {
                // redirect to Phone Verification Form
                Intent intent = new Intent(getActivity(), FragmentDisplayActivity.class);
                intent.putExtra("type", 9);
                intent.putExtra("isLogin", true);
                intent.putExtra("emailId", binding.email.getValue());
                intent.putExtra("isPhoneVerified", mfaVerification.isPhoneVerified());
                Bundle args = new Bundle();
                args.putBoolean("isPhoneVerified", mfaVerification.isPhoneVerified());
                if (taStatusBundle != null) {
                    args.putBundle("taStatusChange", taStatusBundle);
                }
                // Only the type 9 intent carries member-exclusive extras; the type 7 intent does
                // not.
                if (getArguments() != null) {
                    insertMemberExclusive(intent, getArguments());
                }
                intent.putExtra("args", args);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Treats the keyboard as open when the visible frame falls more than 100dp short of the root
     * view height; for example root 2000px, visible 1200px and 100dp at density 2.75 giving 275px,
     * so 800 exceeds 275 and the view scrolls.
     */
    public class KeyboardShownListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final TouchListeningScrollView scrollView;

        private KeyboardShownListener(TouchListeningScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            scrollView.getWindowVisibleDisplayFrame(r);
            if (getActivity() != null && scrollView.getRootView().getHeight() - (r.bottom - r.top) > ViewUtils.dpToPx(getActivity(), 100)) {
                int statusBarHeight = 0;
                final int statusBarResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (statusBarResourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(statusBarResourceId);
                }
                // For example an email field at y 900 with height 150 and a 70px status bar
                // scrolls to 680.
                scrollView.smoothScrollTo(0, (int) binding.email.getY() - binding.email.getHeight() - statusBarHeight);

                // Swapping itself for the hidden listener makes the scroll happen once per
                // keyboard opening instead of on every layout pass.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHiddenListener(scrollView));
            }
        }
    }

    /**
     * Uses the inverse test, a shortfall of at most 100dp, and swaps back so the next keyboard
     * opening scrolls again.
     */
    public class KeyboardHiddenListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final TouchListeningScrollView scrollView;

        private KeyboardHiddenListener(TouchListeningScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            scrollView.getWindowVisibleDisplayFrame(r);
            if (getActivity() != null && scrollView.getRootView().getHeight() - (r.bottom - r.top) <= ViewUtils.dpToPx(getActivity(), 100)) {
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardShownListener(scrollView));
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    /**
     * Bound to the layout in onCreateView; its methods handle the enroll and forgot-password
     * links.
     */
    public class LoginActions {

        public void onEnrollClick(View view) {
            TrackingManager.getInstance(getContext()).trackAction(String.valueOf(4100), false, null);
            Intent intent = new Intent(getActivity(), FragmentDisplayActivity.class);
            intent.putExtra("type", 6);
            startActivity(intent);
        }

        public void onForgetPasswordClick(View view) {
            TrackingManager.getInstance(getContext()).trackEvent(context.getString(R.string.forgot_password_caps), null);
            Intent intent = new Intent(getActivity(), FragmentDisplayActivity.class);
            intent.putExtra("type", 5);
            final Bundle args = new Bundle();
            // The current email is passed on under "emailAddress", even when empty.
            args.putString("emailAddress", binding.email.getValue());
            intent.putExtra("args", args);
            startActivity(intent);
        }
    }

    /**
     * Shared by the button and the keyboard Done action; does nothing without an activity and
     * hides the keyboard from the focused view before validation.
     */
    public void onLoginClick() {
        if (getActivity() == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        handleLogin();
    }

    /**
     * Every outcome except decryption ends in continueLogin, so a biometric error, failure or
     * cancel never blocks the password login.
     */
    private void registerBiometric() {
        biometricCallback = new BiometricListener() {
            @Override
            public void onDecryptUserData(BiometricHelper.Credentials credentials) {
                handleLogin(new LoginData(credentials.getPassword(), credentials.getEmail()));
            }

            @Override
            public BiometricHelper.Credentials onRetrieveEncryptionData() {
                // Starts from empty values so an exception reading a field is reported and the
                // prompt still receives credentials; the password char array is zeroed after the
                // string is built.
                String email = "";
                char[] password = new char[0];
                try {
                    if (!TextUtils.isEmpty(binding.email.getValue())) {
                        email = binding.email.getValue();
                    }
                } catch (Exception e) {
                    CrashReporter.reporter.logError(DunkinSettingsManager.class.getName(), e);
                }
                try {
                    password = TextUtils.isEmpty(binding.password.getValue()) ? new char[0] : binding.password.getValue().toCharArray();
                } catch (Exception e) {
                    CrashReporter.reporter.logError(DunkinSettingsManager.class.getName(), e);
                }
                final BiometricHelper.Credentials credentials = new BiometricHelper.Credentials(email, String.valueOf(password));
                Arrays.fill(password, (char) 0);
                return credentials;
            }

            @Override
            public void onBiometricError(String errorMessage, boolean showDialog) {
                // An error unchecks the box, which through its listener sets rememberMe false.
                if (binding != null && binding.rememberCheckBox.isChecked()) {
                    binding.rememberCheckBox.setChecked(false);
                }
                if (showDialog) {
                    BiometricHelper.getInstance().showBiometricError(getActivity(), getString(R.string.error), this);
                } else {
                    showErrorBannerForGeneric(errorMessage, "BIOMETRIC_ERROR", TrackingManager.Screen.SIGN_IN.screenName);
                }
                continueLogin();
            }

            @Override
            public void onBiometricFinished(boolean success) {
                // A finished prompt disables a checked box for the rest of the flow;
                // resetBiometricData enables it again.
                if (binding != null && binding.rememberCheckBox.isChecked()) {
                    binding.rememberCheckBox.setEnabled(false);
                }
                if (!success) {
                    // If encryption process failed reset value
                    resetBiometricData();
                }
                continueLogin();
            }

            @Override
            public void onCancelBiometric() {
                if (binding != null && binding.rememberCheckBox.isChecked()) {
                    binding.rememberCheckBox.setChecked(false);
                }
                continueLogin();
            }
        };

        // The only place rememberMe is written after its false default.
        binding.rememberCheckBox.setOnCheckedChangeListener((v, isChecked) -> rememberMe = isChecked);
    }

    private void handleMfaVerification() {
        // Runs after every successful signIn; the post-login prompt opens only when biometrics are
        // available and rememberMe is true.
        if (BiometricHelper.getInstance().isBiometricAvailable(getActivity()) && rememberMe) {
            BiometricHelper.getInstance().createPrompt(getActivity(), null, BiometricHelper.AuthMode.LOGIN,
                    biometricCallback, 0, null);
        } else {
            continueLogin();
        }
    }

    private void continueLogin() {
        // A detached fragment stops here; isMFAVerification runs first and may start a
        // verification screen, and only when it returns false are the stored credentials sent to
        // validateSignIn.
        if (isAdded() && !isMFAVerification()) {
            final LoginData loginData = DunkinApplication.getInstance().getLoginData();
            if (loginData != null) {
                login(loginData);
            } else if (getActivity() != null) {
                showErrorBannerForGeneric(getString(R.string.errorGeneric),
                        "LOGIN_ERROR", TrackingManager.Screen.SIGN_IN.screenName);
            }
        }
    }

    /**
     * Closes any open prompt and re-enables and unchecks the box; unchecking a checked box fires
     * the listener and sets rememberMe false.
     */
    private void resetBiometricData() {
        BiometricHelper.getInstance().dismissPrompt(getActivity());
        if (binding != null) {
            binding.rememberCheckBox.setEnabled(true);
            binding.rememberCheckBox.setChecked(false);
        }
    }

    private void updateSubmitButton(boolean enabled) {
        // Enabled state and background change together, pink when enabled and grey otherwise;
        // context must already be set, so this works only after onAttach.
        binding.loginButton.setEnabled(enabled);
        binding.loginButton.setBackground(enabled ?
                ContextCompat.getDrawable(context, R.drawable.button_pink_rounded_30radius) :
                ContextCompat.getDrawable(context, R.drawable.button_grey_rounded_30_radius));
    }
}
