/*
 * Collects and validates a mobile number for MFA, then hands off to MFAActivity to enter the
 * verification code. When the normalized number matches the one the application already stores,
 * the code page opens directly with sendCode set to true. Otherwise the number is first sent
 * through mfaUpdatePhone with session headers on the shared client. On success the page opens with
 * sendCode set to false. Number validity is pushed to an optional ReadyListener on every edit and
 * around the network call. A RESULT_OK from the code page finishes the host activity with
 * RESULT_OK.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.MFAActivity;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributesMfaAction;

import java.util.HashMap;

import common.ApiClient;
import app.ReloadCardListener;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import o.UserManager;
import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import o.MpnRegistrationBinding;
import o.NavigationHelper;
import o.NetworkUtils;
import common.PhoneInputFilter;
import common.ReadyListener;
import o.SmsRetriever;
import common.TextValidator;

public class MPNRegistrationFragment extends DunkinFragment implements ReadyListener, ReloadCardListener {
    private MpnRegistrationBinding binding;
    /**
     * Read once in onCreateView; sendCode adds the session headers only when it is non-null.
     */
    private String sessionId;
    private ReadyListener readyListener;
    private Context context;

    public static MPNRegistrationFragment makeInstance() {
        return new MPNRegistrationFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mpn_registration_layout, container, false);
        binding.phoneInput.setInputFilter(new PhoneInputFilter());
        binding.phoneInput.setDarkFocusEnabled(true);
        binding.phoneInput.setTextValidator(new TextValidator(getContext()) {
            @Override
            public boolean isValid(String text) {
                // This validator drives the inline error shown on touch. The ready state uses the
                // looser length-only isValid below.
                return validateRequired(text) && validateMobileNumber(text);
            }
        });
        // Prefills from the cached user's SMS number first and falls back to the number stored on
        // the application. With neither, the field is left empty.
        if (ApiClient.getInstance().getUserData() != null && ApiClient.getInstance().getUserData().getPrimarySmsNumber() != null) {
            binding.phoneInput.setText(ApiClient.getInstance().getUserData().getPrimarySmsNumber());
        } else {
            String userPhoneNumber = DunkinApplication.getInstance().getUserPhoneNumber();
            if (userPhoneNumber != null) {
                binding.phoneInput.setText(userPhoneNumber);
            }
        }
        // Returning false leaves the touch unconsumed, so the container still handles it normally
        // after the error is shown or cleared.
        binding.phoneContainer.setOnTouchListener((v, event) -> {
            if (!binding.phoneInput.isValid()) {
                binding.phoneInput.showError();
            } else {
                binding.phoneInput.clearError();
            }
            return false;
        });
        binding.phoneInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onReady(isValid(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sessionId = DunkinApplication.getInstance().getSessionId();
        SmsRetriever.INSTANCE.startListening(context);
        // Reports readiness for the prefilled text, since the watcher fires only on later edits.
        onReady(isValid(binding.phoneInput.getTextValue()));
        return binding.getRoot();
    }

    public void sendCode(boolean is2FA, boolean isSignUp) {
        String userPhoneNumber = DunkinApplication.getInstance().getUserPhoneNumber();
        // Strips parentheses, spaces and hyphens, so "(555) 123-4567" becomes "5551234567" before
        // it is compared and sent.
        String normalizedNumber = binding.phoneInput.getTextValue().replaceAll("[() -]", "");
        if (normalizedNumber.equals(userPhoneNumber)) {
            openCodeEnterPage(is2FA, true, isSignUp);
        } else {
            // Only the number is set, plus the login email when login data exists, so the update
            // request carries just these fields.
            final User user = new User();
            user.setPrimarySmsNumber(normalizedNumber);
            if (DunkinApplication.getInstance().getLoginData() != null)
                user.setEmail(DunkinApplication.getInstance().getLoginData().getEmail());

            showProgressDialog();
            // Reports not ready while the request is in flight. Both callbacks restore readiness
            // from the number's validity.
            onReady(false);
            HashMap<String, String> updatePhoneHeaders = new HashMap<>();
            // Without a session id an empty map is still set, which replaces any headers already
            // on the client.
            if (sessionId != null) {
                updatePhoneHeaders.put("sessionId", sessionId);
                updatePhoneHeaders.put("userIp", NetworkUtils.getIpAddress());
            }
            // These headers go on the shared client. openCodeEnterPage or an error resets them to null.
            ApiClient.getInstance().setHeaders(updatePhoneHeaders);
            UserManager.getInstance().mfaUpdatePhone(user, DunkinApplication.getInstance().getMfaVerification(),
                    new ApiCallback() {
                        @Override
                        public void complete(int statusCode, Object body) {
                            // The cached user and the application's stored number are both
                            // updated, so a later sendCode with the same number skips the network
                            // call.
                            User userData = ApiClient.getInstance().getUserData();
                            if (userData != null) {
                                userData.setPrimarySmsNumber(normalizedNumber);

                            }
                            NavigationHelper.getInstance(context).track(NavigationHelper.Destination.SECURE_SIGN_IN.screenName,
                                    NavigationMfaActionDataCustomAttributesMfaAction.CHANGE_PHONE_NUMBER);
                            DunkinApplication.getInstance().setUserPhoneNumber(normalizedNumber);
                            // The progress dialog is not hidden here; the launcher callback hides
                            // it when the code page returns a result other than RESULT_OK.
                            openCodeEnterPage(is2FA, false, isSignUp);
                            onReady(isValid(normalizedNumber));


                        }

                        @Override
                        public void error(Throwable throwable) {
                            ApiClient.getInstance().setHeaders(null);
                            hideProgressDialog();
                            onReady(isValid(normalizedNumber));
                            // The banner is skipped once the fragment is detached, because
                            // requireActivity would throw then.
                            if (isAdded()) {
                                if (throwable instanceof ApiException) {
                                    // The first channel error's message is shown when non-empty.
                                    // Otherwise a generic message is shown with that error's code,
                                    // and a non-API failure uses a fixed code.
                                    ApiError apiError = ((ApiException) throwable).getFirstChannel();
                                    if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                                        ((DunkinActivity) requireActivity()).showErrorBannerForApiMessage(apiError.getMessage(), apiError.getCode(), getString(R.string.secureSignIn));
                                    } else {
                                        ((DunkinActivity) requireActivity()).showErrorBannerForGeneric(getString(R.string.errorGeneric), apiError.getCode(), getString(R.string.secureSignIn));
                                    }
                                } else {
                                    ((DunkinActivity) requireActivity()).showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", getString(R.string.secureSignIn));
                                }
                            }
                        }
                    });
        }
    }

    private boolean isValid(String text) {
        // Counts the characters left after stripping, so "(555) 123-4567" gives 10 and passes,
        // while "555-1234" gives 7 and fails.
        return text.replaceAll("[() -]", "").length() >= 10;
    }

    private void openCodeEnterPage(boolean is2FA, boolean sendCode, boolean isSignUp) {
        ApiClient.getInstance().setHeaders(null);
        Intent intent = new Intent(getActivity(), MFAActivity.class);
        intent.putExtra("isLogin", is2FA);
        // The extra keys are read as written, including "isSingUp". The fragment arguments are
        // merged in afterwards, so an argument with the same key replaces these values.
        intent.putExtra("isSingUp", isSignUp);
        intent.putExtra("sendCode", sendCode);
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        verificationLauncher.launch(intent);
    }

    public void setOnReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public void onReady(boolean isReady) {
        // With no listener set, readiness changes are dropped.
        if (readyListener != null) {
            readyListener.onReady(isReady);
        }
    }

    @Override
    public void onSelectedReloadCard(String cardNumber) {

    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> verificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } else {
                    hideProgressDialog();
                }
            });
}
