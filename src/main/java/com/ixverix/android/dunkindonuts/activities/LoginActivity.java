/*
 * Runs the sign-in screen and the whole login sequence behind it. onCreate styles the legal and
 * login-prompt texts with clickable spans, offers a biometric prompt when one is available, and
 * handles a logout deep link. Stored biometric credentials reach login, which authenticates the
 * client if there is no session token and then calls continueLogin. The sign-in token, phone and
 * MFA data from that response go into DunkinApplication, and the flow then either opens a
 * verification screen or calls loginWithRequest, which fetches the user and orders before
 * navigateAfterLogin picks the next screen. ApiClient headers are set before each request and
 * cleared after success, and onActivityResult handles request codes 0, 1 and 2.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinUser;
import com.ixverix.android.dunkindonuts.data.MFAVerification;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import common.ActiveOrderRetrievedEvent;
import common.DataLoadFinishedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadInitializedEvent;
import common.LogoutEvent;
import common.BiometricListener;
import o.BiometricHelper;
import common.ForcedUpgradeEvent;
import common.OnTheGoEnabledEvent;
import common.OrderLoadedEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.OrderHistoryRetrievedEvent;
import common.AuthenticationRequiredEvent;
import o.Analytics;
import common.AnalyticsTracker;
import o.DateUtils;
import common.ResultCallback;
import o.OrderManager;
import o.SessionManager;
import o.BiometricUtil;
import common.ApiException;
import app.NetworkException;
import app.ErrorResponse;
import common.LoginData;
import common.ApiClient;
import common.ClientCredentials;
import common.Authenticator;
import o.AnalyticsEvents;
import common.TopBarTab;
import common.LoginLayoutBinding;
import o.ShortNameEventBus;
import o.BusEventReceiver;
import androidx.databinding.DataBindingUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BiometricListener, so the biometric prompt started in onCreate reports back through
 * onDecryptUserData, onBiometricError, onBiometricFinished and onCancelBiometric.
 */
public class LoginActivity extends DunkinActivity implements BiometricListener {
    /**
     * Counts post-login fetches still running, and navigation happens when a finished fetch brings
     * it to zero or below. It is static, so every instance of this activity shares one counter,
     * and the user fetch resets it to 0 before any fetch is counted.
     */
    private static AtomicInteger pendingCount = new AtomicInteger(0);

    private LoginLayoutBinding binding;
    /**
     * Copied from the application in onCreate. When it is non-null it is sent with the client IP
     * as the sessionId and userIp headers on every login request.
     */
    private String sessionId;
    /**
     * Set from the application after each continueLogin success. A non-null value lets
     * launchVerificationIfNeeded send the user to a verification screen instead of finishing the
     * login.
     */
    private o.MfaVerification mfaVerification;

    @Inject
    public ShortNameEventBus bus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setClickHandler(new LoginClickHandler());

        // Injection must run before the next line, because it fills bus, which the next line and
        // every callback in this class use to post events.
        DunkinApplication.getInstance().getComponent().inject(this);
        this.bus.ˏ(this);

        // Read once here, so any later change to the application's session id is not seen by the
        // header code in login and loginWithRequest.
        sessionId = DunkinApplication.getInstance().getSessionId();

        Authenticator.getInstance().checkAuth(sessionId, new Authenticator.AuthListener() {
            @Override
            public void onAuthSuccess(String sessionId, Authenticator.AuthState authState) {

            }

            @Override
            public void onAuthFailure(String error) {

            }
        });

        // The same Spannable is passed to each applySpan call below together with the substring
        // the span targets, so the size, font and clickable spans are layered on one text.
        Spannable legal = Spannable.Factory.getInstance().newSpannable(getString(R.string.by_continuing));

        // Enlarge the text when using a11y
        if (isTouchExplorationEnabled()) {
            // Only when touch exploration is on is the whole by_continuing string enlarged to 1.3
            // times its size, before the bold and link spans are added.
            DateUtils.applySpan(binding.legalText, legal,
                    new RelativeSizeSpan(1.3f), getString(R.string.by_continuing));
        }

        DateUtils.applySpan(binding.legalText, legal,
                new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.privacyPolicy));

        DateUtils.applySpan(binding.legalText, legal,
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Drops the default link underline and uses the app's dark pink, so the
                        // link stands out by colour and bold font only.
                        ds.setUnderlineText(false);
                        ds.setColor(getResources().getColor(R.color.dark_pink));
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(LoginActivity.this, InfoActivity.class);
                        // Extra type 1 opens the info screen for the privacy policy. The terms
                        // link below passes 0 for the same screen.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }, getString(R.string.privacyPolicy));

        DateUtils.applySpan(binding.legalText, legal,
                new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.terms_and_conditions));

        DateUtils.applySpan(binding.legalText, legal,
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(getResources().getColor(R.color.dark_pink));
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(LoginActivity.this, InfoActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                }, getString(R.string.terms_and_conditions));

        // ClickableSpan.onClick only fires when the TextView has a LinkMovementMethod. Without
        // this line the privacy and terms links would show but not respond to taps.
        binding.legalText.setMovementMethod(new LinkMovementMethod());


        // Builds the already-have-an-account prompt the same way, making only its log_in substring
        // bold and clickable.
        Spannable loginPrompt = Spannable.Factory.getInstance().newSpannable(getString(R.string.already_have_account));
        DateUtils.applySpan(binding.loginPrompt, loginPrompt,
                new FontSpan(getApplicationContext(), "GothamBold.ttf"), getString(R.string.log_in));

        DateUtils.applySpan(binding.loginPrompt, loginPrompt,
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(getResources().getColor(R.color.dark_pink));
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(LoginActivity.this, FragmentDisplayActivity.class);
                        intent.putExtra("type", 4);
                        // Request code 0 opens the sign-in form (type 4), and onActivityResult
                        // finishes this screen when that form returns RESULT_OK.
                        startActivityForResult(intent, 0);
                    }
                }, getString(R.string.log_in));
        binding.loginPrompt.setMovementMethod(new LinkMovementMethod());

        // When biometrics are available, a sign-in prompt starts at once, with this activity as
        // the listener. The negative button offers the password path, which reaches
        // onBiometricFinished(false) or onCancelBiometric.
        if (BiometricUtil.isBiometricAvailable()) {
            Bundle params = new Bundle();
            params.putInt("type", 1);
            params.putString("biometricTitle", getString(R.string.sign_in));
            params.putString("biometricDescription", getString(R.string.confirm_fingerprint_to_continue));
            params.putString("biometricNegativeButton", getString(R.string.use_password_caps));
            showBiometricPrompt(params, this);
        }

        // Only the Intent that created the activity is checked, since no other code in this class
        // calls handleDeepLink.
        handleDeepLink(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();

        //fire analytic start event with activity
        AnalyticsTracker.getInstance(this).startTracking();
    }

    /**
     * Starts a login for the given credentials. The request is built with the password first and
     * the email second, matching the LoginData constructor order. Both branches end in the same
     * continueLogin handling; they differ only in whether a client authentication call comes
     * first.
     */
    public void login(String email, String password) {
        final LoginData request = new LoginData(password, email);
        // The callbacks below read the request back from the application rather than from the
        // local variable, so signInToken and sessionId written onto it during continueLogin reach
        // loginWithRequest. A successful login clears it.
        DunkinApplication.getInstance().setLoginData(request); // Save this for later

        // A null or empty session token means the client is not yet authenticated, so client
        // credentials are sent first. Otherwise continueLogin runs at once.
        if (ApiClient.getInstance().getSessionToken() == null || ApiClient.getInstance().getSessionToken().length() <= 0) {
            showProgress();

            ClientCredentials ccl = new ClientCredentials("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");

                    ApiClient.getInstance().authenticateClient(ccl, new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            // If sessionId is null an empty map is still set, so any headers left
                            // from an earlier request are replaced.
                            HashMap<String, String> headers = new HashMap<>();
                            if (sessionId != null) {
                                headers.put("sessionId", sessionId);
                                headers.put("userIp", DateUtils.getIpAddress());
                            }
                            ApiClient.getInstance().setHeaders(headers);
                            ApiClient.getInstance().continueLogin(DunkinApplication.getInstance().getLoginData(), new ResultCallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    // Headers are cleared as soon as continueLogin succeeds, and
                                    // loginWithRequest sets them again for its own request.
                                    ApiClient.getInstance().setHeaders(null);

                                    if (result != null) {
                                        try {
                                            // The result is read as a JSON object, and each of the
                                            // three keys is optional and copied only when present.
                                            JSONObject jsonObject = JSONObjectInstrumentation.init(result.toString());
                                            if (jsonObject.has("signInToken")) {
                                                DunkinApplication.getInstance().getLoginData().setSignInToken(jsonObject.getString("signInToken"));
                                            }
                                            if (jsonObject.has("primaryPhone")) {
                                                DunkinApplication.getInstance().setPrimaryPhone(jsonObject.getString("primaryPhone"));
                                            }
                                            if (jsonObject.has("mfaVerification")) {
                                                JSONObject mfaVerificationJson = jsonObject.getJSONObject("mfaVerification");
                                                // The mfaVerification object is turned back into a
                                                // string and parsed with LoganSquare into
                                                // MFAVerification, then stored on the application.
                                                MFAVerification mfaVerification = LoganSquare.parse(!(mfaVerificationJson instanceof JSONObject)?mfaVerificationJson.toString():JSONObjectInstrumentation.toString((JSONObject) mfaVerificationJson), MFAVerification.class);
                                                DunkinApplication.getInstance().setMfaVerification(mfaVerification);
                                            }
                                            // Read back from the application, so when this
                                            // response has no mfaVerification key, the value the
                                            // application already holds is used.
                                            mfaVerification = DunkinApplication.getInstance().getMfaVerification();
                                            if (mfaVerification != null) {
                                                // The MFA token becomes the session id of the
                                                // pending login data, so loginWithRequest sends it
                                                // with the login.
                                                DunkinApplication.getInstance().getLoginData().setSessionId(mfaVerification.getToken());
                                            }
                                        } catch (JSONException e) {
                                            // A parse failure is only logged. The flow still goes
                                            // on to the verification check and login with whatever
                                            // was stored before the error.
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // A true result means a verification screen was opened with
                                    // request code 2, and the login stops here until it returns.
                                    if (!launchVerificationIfNeeded(null)) {
                                        loginWithRequest(DunkinApplication.getInstance().getLoginData());
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // Shared error handling: progress is hidden, and a
                                    // NetworkException also posts AuthenticationRequiredEvent. An
                                    // ApiException with a non-empty message goes to
                                    // onBiometricError, which shows a dialog or inline error
                                    // depending on isDialogRequired. An ApiException with an empty
                                    // message, or any other error, shows errorGeneric.
                                    hideProgress();
                                    if (error instanceof NetworkException) {
                                        bus.ˊ(new AuthenticationRequiredEvent());
                                    }

                                    if (error instanceof ApiException) {
                                        ErrorResponse response = ((ApiException) error).getErrorResponse();
                                        if (response.getMessage() != null && response.getMessage().length() > 0) {
                                            onBiometricError(response.getMessage(), response.isDialogRequired());
                                        } else {
                                            showError(getString(R.string.errorGeneric));
                                        }
                                    } else {
                                        showError(getString(R.string.errorGeneric));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Client authentication failed, so continueLogin never runs. Errors
                            // are handled the same way as a continueLogin failure.
                            hideProgress();
                            if (error instanceof NetworkException) {
                                bus.ˊ(new AuthenticationRequiredEvent());
                            }

                            if (error instanceof ApiException) {
                                ErrorResponse response = ((ApiException) error).getErrorResponse();
                                if (response.getMessage() != null && response.getMessage().length() > 0) {
                                    onBiometricError(response.getMessage(), response.isDialogRequired());
                                } else {
                                    showError(getString(R.string.errorGeneric));
                                }
                            } else {
                                showError(getString(R.string.errorGeneric));
                            }
                        }
                    });
        } else {
            // A session token already exists, so this goes straight to continueLogin, with the
            // same header, parsing and verification steps as the branch above.
            showProgress();

            HashMap<String, String> headers = new HashMap<>();
            if (sessionId != null) {
                headers.put("sessionId", sessionId);
                headers.put("userIp", DateUtils.getIpAddress());
            }
            ApiClient.getInstance().setHeaders(headers);
            ApiClient.getInstance().continueLogin(DunkinApplication.getInstance().getLoginData(), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Headers are cleared before the response is read, as in the other branch.
                    ApiClient.getInstance().setHeaders(null);

                    if (result != null) {
                        try {
                            JSONObject jsonObject = JSONObjectInstrumentation.init(result.toString());
                            if (jsonObject.has("signInToken")) {
                                DunkinApplication.getInstance().getLoginData().setSignInToken(jsonObject.getString("signInToken"));
                            }
                            if (jsonObject.has("primaryPhone")) {
                                DunkinApplication.getInstance().setPrimaryPhone(jsonObject.getString("primaryPhone"));
                            }
                            if (jsonObject.has("mfaVerification")) {
                                JSONObject mfaVerificationJson = jsonObject.getJSONObject("mfaVerification");
                                MFAVerification mfaVerification = LoganSquare.parse(!(mfaVerificationJson instanceof JSONObject)?mfaVerificationJson.toString():JSONObjectInstrumentation.toString((JSONObject) mfaVerificationJson), MFAVerification.class);
                                DunkinApplication.getInstance().setMfaVerification(mfaVerification);
                            }
                            // When no mfaVerification key is in this response, the application's
                            // earlier value is used here too.
                            mfaVerification = DunkinApplication.getInstance().getMfaVerification();
                            if (mfaVerification != null) {
                                DunkinApplication.getInstance().getLoginData().setSessionId(mfaVerification.getToken());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // With no verification needed, the final login runs with the login data
                    // updated above.
                    if (!launchVerificationIfNeeded(null)) {
                        loginWithRequest(DunkinApplication.getInstance().getLoginData());
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // continueLogin failure is handled like a client authentication failure.
                    hideProgress();
                    if (error instanceof NetworkException) {
                        bus.ˊ(new AuthenticationRequiredEvent());
                    }

                    if (error instanceof ApiException) {
                        ErrorResponse response = ((ApiException) error).getErrorResponse();
                        if (response.getMessage() != null && response.getMessage().length() > 0) {
                            onBiometricError(response.getMessage(), response.isDialogRequired());
                        } else {
                            showError(getString(R.string.errorGeneric));
                        }
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                }
            });
        }
    }

    /**
     * Performs the final login, fetches the user, then starts the order fetches whose completions
     * drive navigateAfterLogin. Progress stays visible on success, because the next screen
     * replaces this one.
     */
    private void loginWithRequest(final LoginData request) {
        showProgress();
        HashMap<String, String> headers = new HashMap<>();
        if (sessionId != null) {
            headers.put("sessionId", sessionId);
            headers.put("userIp", DateUtils.getIpAddress());
        }
        ApiClient.getInstance().setHeaders(headers);
        // SessionManager gets the same headers, because fetchUser runs through it after the login
        // succeeds.
        SessionManager.getInstance().setHeaders(headers);
        ApiClient.getInstance().login(request, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The stored request, with its password, is dropped once the login succeeds, even
                // if fetchUser fails later.
                DunkinApplication.getInstance().setLoginData(null); // Clear temp request
                SessionManager.getInstance().fetchUser(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Headers are cleared on both clients only after the user is fetched. If
                        // fetchUser fails they stay set.
                        ApiClient.getInstance().setHeaders(null);
                        SessionManager.getInstance().setHeaders(null);
                        com.ixverix.android.sdk.user.User user = SessionManager.getInstance().getUser();
                        DunkinSettingsManager.getInstance().setUserData(user);
                        DunkinSettingsManager.getInstance().setLoggedIn(true);
                        // Menu items are reset so they load again for the new user.
                        DunkinSettingsManager.getInstance().setMenuItems((List) null);
                        // Each fetch below raises the counter before it starts. For example, with
                        // a linked card the counter rises to 2 and the completion that moves it
                        // from 1 to 0 navigates; without one it rises to 1 and the order-history
                        // completion navigates.
                        pendingCount.set(0);

                        Analytics.getInstance(LoginActivity.this).start();
                        AnalyticsEvents.getInstance().identifyUser(user);

                        // Favorite orders are fetched and counted only for users with a linked
                        // card.
                        if (user.hasLinkedCard()) {
                            pendingCount.getAndIncrement();
                            OrderManager.getInstance().retrieveFavoriteOrders(new ResultCallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    DunkinSettingsManager.getInstance().setFavoriteOrders(OrderManager.getInstance().getFavoriteOrders());
                                    AnalyticsEvents.getInstance().trackLoginComplete();
                                    bus.ˊ(new OrderLoadedEvent());
                                    // The favorites are saved and the completed login is tracked
                                    // before the counter check, so the next screen sees them when
                                    // this completion is the last one.
                                    if (pendingCount.decrementAndGet() <= 0) {
                                        navigateAfterLogin();
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // The counter drops before any error handling, so a failed
                                    // favorites fetch still lets navigation happen.
                                    if (pendingCount.decrementAndGet() <= 0) {
                                        navigateAfterLogin();
                                    }

                                    if (error instanceof NetworkException) {
                                        bus.ˊ(new AuthenticationRequiredEvent());
                                    } else {
                                        // For errors other than network ones, the favorites fetch
                                        // is retried once with no callback, so the retry never
                                        // changes the counter or navigates.
                                        OrderManager.getInstance().retrieveFavoriteOrders(null);
                                    }

                                    if (error instanceof ApiException) {
                                        ErrorResponse response = ((ApiException) error).getErrorResponse();
                                        if (response.getMessage() != null && response.getMessage().length() > 0) {
                                            onBiometricError(response.getMessage(), response.isDialogRequired());
                                        } else {
                                            showError(getString(R.string.errorGeneric));
                                        }
                                    } else {
                                        showError(getString(R.string.errorGeneric));
                                    }
                                }
                            });
                        }

                        // Order history is always fetched with argument 10 and always counted,
                        // whether or not there is a linked card.
                        pendingCount.getAndIncrement();
                        OrderManager.getInstance().retrieveOrderHistory(10, new ResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                if (pendingCount.decrementAndGet() <= 0) {
                                    navigateAfterLogin();
                                }

                                bus.ˊ(new OrderHistoryRetrievedEvent());

                                // An active order found in the fetched history marks orders as
                                // pending in the settings.
                                if (OrderManager.getInstance().getActiveOrder() != null) {
                                    DunkinSettingsManager.getInstance().setOrdersPending(true);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (pendingCount.decrementAndGet() <= 0) {
                                    navigateAfterLogin();
                                }

                                if (error instanceof NetworkException) {
                                    bus.ˊ(new AuthenticationRequiredEvent());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgress();
                        if (error instanceof NetworkException) {
                            bus.ˊ(new AuthenticationRequiredEvent());
                        }

                        if (error instanceof ApiException) {
                            ErrorResponse response = ((ApiException) error).getErrorResponse();
                            if (response.getMessage() != null && response.getMessage().length() > 0) {
                                onBiometricError(response.getMessage(), response.isDialogRequired());
                            } else {
                                showError(getString(R.string.errorGeneric));
                            }
                        } else {
                            showError(getString(R.string.errorGeneric));
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                hideProgress();
                if (error instanceof NetworkException) {
                    bus.ˊ(new AuthenticationRequiredEvent());
                }

                if (error instanceof ApiException) {
                    ErrorResponse response = ((ApiException) error).getErrorResponse();
                    // For example, errorCode "invalid_username_or_password" takes this branch even
                    // when the message is empty, so showError may get an empty or null message.
                    if (response.getErrorCode() != null &&
                            (response.getErrorCode().equals("Invalid login interface")
                            || response.getErrorCode().equals("invalid_username_or_password")
                            || response.getErrorCode().equals("invalid-external-user-login")
                            || response.getErrorCode().equals("APP101"))) {
                        showError(response.getMessage());
                        BiometricHelper.getInstance().showBiometricError(LoginActivity.this, getString(R.string.error), LoginActivity.this);
                    } else if (response.getMessage() != null && response.getMessage().length() > 0) {
                        onBiometricError(response.getMessage(), response.isDialogRequired());
                    } else {
                        showError(getString(R.string.errorGeneric));
                    }
                } else {
                    showError(getString(R.string.errorGeneric));
                }
            }
        });
    }

    /**
     * Chooses the screen after login. When there is a user and an auth token, Home opens and this
     * activity finishes. Otherwise the profile screen opens with setLastName, under request code
     * 1, and this activity stays for the result.
     */
    private void navigateAfterLogin() {
        // The latest user from SessionManager is written to the settings again here, since order
        // fetches may have finished after the earlier write.
        DunkinSettingsManager.getInstance().setUserData(SessionManager.getInstance().getUser());
        if (SessionManager.getInstance().getUser() != null && ApiClient.getInstance().getAuthToken() != null) {
            Intent intent = new Intent(DunkinApplication.getInstance(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent profileIntent = new Intent(DunkinApplication.getInstance(), ProfileActivity.class);
            profileIntent.putExtra("setLastName", true);
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(profileIntent, 1);
        }
        // Runs on both branches, after the next screen has been started.
        DunkinApplication.getInstance().setLoggedIn(false);
    }

    /**
     * True when touch exploration is on. onCreate then enlarges the legal text.
     */
    private boolean isTouchExplorationEnabled() {
        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am.isTouchExplorationEnabled();
    }

    private void handleDeepLink(Intent intent) {

        if (intent != null) {
            Uri data = intent.getData();

            if (data != null) {
                if (data.getScheme() != null && data.getScheme().equals("dunkin")) {
                    if (data.getHost() != null && data.getHost().equalsIgnoreCase("logout")) {
                        ApiClient.getInstance().logout(new ResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                // A successful logout posts LogoutEvent(false) for subscribers. On
                                // error only AuthenticationRequiredEvent is posted for network
                                // failures.
                                bus.ˊ(new LogoutEvent(false));
                            }

                            @Override
                            public void onError(Throwable error) {
                                hideProgress();
                                if (error instanceof NetworkException) {
                                    bus.ˊ(new AuthenticationRequiredEvent());
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Returns true when it has started a verification screen with request code 2, and false when
     * login may go on. With no MFA data it always returns false. A missing or empty primary phone
     * opens type 7. Otherwise, if email or phone is unverified, type 9 opens with isPhoneVerified
     * sent both as an extra and inside the args bundle. For example, email verified but phone not
     * gives type 9 with isPhoneVerified false. Extras from nextIntent are copied in when it is
     * non-null.
     */
    private boolean launchVerificationIfNeeded(Intent nextIntent) {
        Bundle bundle = null;
        if (mfaVerification != null) {
            Intent intent = new Intent(this, FragmentDisplayActivity.class);
            String phone = DunkinApplication.getInstance().getPrimaryPhone();
            // The phone check comes first, so a missing phone opens type 7 even when both
            // verification flags are false.
            if (phone == null || phone.length() == 0) {
                intent.putExtra("type", 7);
                intent.putExtra("isLogin", true);
                if (nextIntent != null) {
                    intent.putExtras(nextIntent);
                }
                startActivityForResult(intent, 2);
                return true;
            }
            if (!mfaVerification.isEmailVerified()
                    || !mfaVerification.isPhoneVerified()) {
                intent.putExtra("type", 9);
                intent.putExtra("isLogin", true);
                intent.putExtra("isPhoneVerified", mfaVerification.isPhoneVerified());
                bundle = new Bundle();
                bundle.putBoolean("isPhoneVerified", mfaVerification.isPhoneVerified());
                intent.putExtra("args", bundle);
                if (nextIntent != null) {
                    intent.putExtras(nextIntent);
                }
                startActivityForResult(intent, 2);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.bus.ॱ(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (data != null) {
                    // The taStatusChange bundle from the profile screen is passed on to Home
                    // unchanged, or as null when that extra is absent.
                    intent.putExtra("taStatusChange", data.getBundleExtra("taStatusChange"));
                }
                startActivity(intent);
                finish();
            } else {
                // Leaving the profile screen without RESULT_OK logs the user out and posts
                // LogoutEvent(false) on success. A logout error is ignored.
                ApiClient.getInstance().logout(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        bus.ˊ(new LogoutEvent(false));
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
                hideProgress();
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // A completed verification passes RESULT_OK to whatever started this activity,
                // then closes it.
                setResult(RESULT_OK);
                finish();
            } else {
                // Verification was cancelled or failed, so only the progress is hidden and the
                // user stays here to retry.
                hideProgress();
            }
        }
    }


    /**
     * Bus receivers from here on only forward app-wide events to base-class dialog and banner
     * helpers.
     */
    @BusEventReceiver
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @BusEventReceiver
    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @BusEventReceiver
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    /**
     * This screen has no top or bottom bar. Each bar hook returns false, null or 0, and the
     * bottom-bar click hooks do nothing.
     */
    @Override
    protected boolean isTopBarVisible() {
        return false;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected String getTopBarText() {
        return null;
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
        return 0;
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
        return 0;
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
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

    }

    /**
     * No bottom checkout is offered on the login screen.
     */
    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    /**
     * Keeps the loading overlay off for this screen.
     */
    protected boolean isLoadingOverlayEnabled() {
        return false;
    }

    /**
     * Inflates login_layout attached to the parent and keeps the binding, which onCreate then uses
     * for the click handler and both spannable texts.
     */
    @Override
    protected void inflate(ViewGroup parent) {
        // Inflate layout and get binding
        binding = (LoginLayoutBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.login_layout, parent, true);

    }

    @BusEventReceiver
    @Override
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        handleOnTheGoEnabled();
    }

    @BusEventReceiver
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenanceModeEvent) {
        showMaintenanceModeDialog(maintenanceModeEvent);
    }

    @BusEventReceiver
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @BusEventReceiver
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }


    @BusEventReceiver
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    /**
     * Stored credentials that were decrypted after a successful biometric check are used to run
     * the normal login.
     */
    @Override
    public void onDecryptUserData(BiometricHelper.Credentials credentials) {
        login(credentials.getEmail(), credentials.getPassword());
    }

    /**
     * Returns null, so this screen supplies no credentials for encryption.
     */
    @Override
    public BiometricHelper.Credentials onRetrieveEncryptionData() {
        return null;
    }

    /**
     * Also used by the login network callbacks for any API error with a message. isDialog decides
     * between the biometric error dialog and an inline showError.
     */
    @Override
    public void onBiometricError(String message, boolean isDialog) {
        if (isDialog) {
            BiometricHelper.getInstance().showBiometricError(this, getString(R.string.error), this);
        } else {
            showError(message);
        }
    }

    @Override
    public void onBiometricFinished(boolean success) {
        hideProgress();
        // After a successful prompt only the form is reset. A dismissed prompt opens the sign-in
        // screen, prefilled with the saved email if there is one.
        if (!success) {
            String email = BiometricHelper.getInstance().getSavedEmail(this);
            Bundle bundle = new Bundle();
            if (email != null) {
                bundle.putString("email", email);
            }
            // The sign-in form (type 4) gets the optional email inside its args bundle and uses
            // request code 0, the same as the log_in link.
            Intent intent = new Intent(this, FragmentDisplayActivity.class);
            intent.putExtra("args", bundle);
            intent.putExtra("type", 4);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Cancelling the biometric prompt opens the sign-in form under request code 0, the same as a
     * dismissed prompt but with no email prefilled.
     */
    @Override
    public void onCancelBiometric() {
        hideProgress();
        Intent intent = new Intent(this, FragmentDisplayActivity.class);
        intent.putExtra("type", 4);
        startActivityForResult(intent, 0);
    }

    /**
     * Click handler set on the layout binding in onCreate. Its methods take the clicked View, as
     * layout click bindings require.
     */
    public class LoginClickHandler {
        public void onDismissClick(View v) {
        }

        /**
         * Opens the sign-up form (type 6) without finishing this activity, then tracks the click.
         */
        public void onSignUpClick(View v) {
            Intent intent = new Intent(getApplicationContext(), FragmentDisplayActivity.class);
            intent.putExtra("type", 6);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

            //track button click event
            AnalyticsTracker.getInstance(LoginActivity.this).trackSignUpClick();
        }

        /**
         * Opens Home directly without calling login, finishes this activity, then tracks the
         * click.
         */
        public void onLoginClick(View v) {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

            //track button click event
            AnalyticsTracker.getInstance(LoginActivity.this).trackLoginClick();
        }
    }
}
