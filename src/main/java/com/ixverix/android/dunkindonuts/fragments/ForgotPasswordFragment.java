/*
 * Collects an email address, checks it locally, and asks UserService to reset the password of a
 * User whose user name is that address. onCreateView binds the layout, runs injection, sets up
 * validation, fills the field from the "emailAddress" argument, calls readyCallback and raises the
 * keyboard. onSendClick validates again, shows a progress dialog and sends the request. On
 * completion it opens the "email sent" modal and finishes the host activity. On error it either
 * hands a SessionErrorEvent to bus or shows a banner and any field-level message.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;

import common.AnalyticsTracker;
import common.ApiError;
import common.ApiException;
import app.ForgotPasswordBinding;
import common.OnReadyListener;
import common.ResponseCallback;
import common.SessionErrorEvent;
import common.SessionException;
import common.TextValidator;
import common.UserService;
import o.ScreenEventBus;
import javax.inject.Inject;

public class ForgotPasswordFragment extends DunkinFragment {

    /**
     * Filled by the injector call in onCreateView, so it stays null until a view has been created;
     * the error callback in onSendClick relies on it.
     */
    @Inject public ScreenEventBus bus;

    private ForgotPasswordBinding binding;
    /**
     * Set only by makeInstance and never stored in the arguments Bundle, so a fragment created any
     * other way has null here and the onReady call is skipped.
     */
    private OnReadyListener readyCallback;
    /**
     * Saved in onAttach; onSendClick reads it for the tracked page title, so that method needs the
     * fragment to have been attached.
     */
    private Context context;

    public static ForgotPasswordFragment makeInstance(OnReadyListener readyCallback) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.readyCallback = readyCallback;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must be bound before anything below uses binding.emailAddress.
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password, container, false);
        // The layout's enroll action calls into this handler; it is set before injection and
        // before any field setup.
        binding.setHandler(new EnrollClickHandler());

        // Runs after inflation and before anything that reads bus.
        DunkinApplication.getInstance().getDunkinInjector().injectForgotPassword(this);

        binding.emailAddress.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // DO NOTHING
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // DO NOTHING
            }

            @Override
            public void afterTextChanged(Editable s) {
                // DO NOTHING
            }
        });
        binding.emailAddress.setDarkFocusEnabled(true);
        // A value passes only if validateRequired accepts it and validateEmail(text, true) also
        // accepts it; both the Done key and onSendClick use this through isValid.
        binding.emailAddress.setTextValidator(new TextValidator(getContext()) {

            @Override
            public boolean isValid(String text) {
                return validateRequired(text) && validateEmail(text, true);
            }
        });

        Bundle args = getArguments();
        if (null != args && args.containsKey("emailAddress")) {
            binding.emailAddress.setText(args.getString("emailAddress"));
        }

        // Fires during view creation, after the optional prefill, with true every time.
        if (null != readyCallback) {
            readyCallback.onReady(true);
        }

        // Input is capped at 50 characters, so a longer pasted address is cut before validation
        // sees it.
        binding.emailAddress.setInputFilter(new InputFilter.LengthFilter(50));
        binding.emailAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning false leaves the action unconsumed, so the default Done handling still runs
        // after any error is shown.
        binding.emailAddress.setEditorActionListener((textView1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!binding.emailAddress.isValid()) {
                    binding.emailAddress.showError();
                }
            }
            return false;
        });

        if (null != getActivity()) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.emailAddress, 0);
            // Keeps the keyboard open and resizes the window so the field stays visible above it.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Setting a listener also makes the root clickable, so taps on empty space stop here
        // instead of reaching views behind it.
        binding.getRoot().setOnClickListener(view -> {
            // consume touch events
        });

        return binding.getRoot();
    }

    /**
     * An inner class so it can use the fragment's getActivity and startActivity; it starts
     * FragmentDisplayActivity with the extra "type" set to 6.
     */
    public class EnrollClickHandler {
        public void onEnrollClick(View view) {
            Intent intent = new Intent(getActivity(), FragmentDisplayActivity.class);
            intent.putExtra("type", 6);
            startActivity(intent);
        }
    }

    public void onSendClick() {
        // The page is tracked on every tap, even when the address then fails validation.
        AnalyticsTracker.getInstance(getContext()).trackPage(context.getString(R.string.forgot_password_caps));
        String emailAddress = binding.emailAddress.getInputText();

        // The field error always shows, but the banner needs isAdded because getString fails on a
        // detached fragment.
        if (!binding.emailAddress.isValid()) {
            if (isAdded()) {
                showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_EMAIL_ERROR", getString(R.string.forgot_password_caps));
            }
            binding.emailAddress.showError();
            binding.emailAddress.requestFocus();
            return;
        } else {
            binding.emailAddress.hideError();
        }

        // Only the user name is set on the request object.
        User user = new User();
        user.setUserName(emailAddress);
        // Both callbacks hide this dialog first, before any isAdded check, so it is dismissed even
        // when the fragment has since detached.
        showProgressDialog();

        UserService.getInstance().resetUserPassword(user, new ResponseCallback() {
            @Override
            public void complete(int resultCode, Object returnValue) {
                // Any completion is treated as success. resultCode and returnValue are not read,
                // and while the fragment is attached the "email sent" modal opens before the host
                // activity finishes.
                hideProgressDialog();
                // A detached fragment has no context for getString or startActivity, so the result
                // is dropped.
                if (!isAdded()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ModalActivity.class);
                intent.putExtra("type", 8);
                Bundle dialogArgs = new Bundle();
                dialogArgs.putInt("icon", R.drawable.email_sent);
                dialogArgs.putBoolean("isRightFinish", true);
                dialogArgs.putString("title", getString(R.string.email_sent));
                dialogArgs.putString("message", getString(R.string.please_check_your_email));
                dialogArgs.putString("cta", getString(R.string.done));
                intent.putExtra("args", dialogArgs);
                startActivity(intent);
                // The modal starts first and the host finishes after it, so the modal appears in
                // the host's place.
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();
                // Session failures go to bus even when detached; the banner branches below need
                // isAdded.
                if (e instanceof SessionException) {
                    bus.onTransact(new SessionErrorEvent());
                } else if (isAdded()) {
                    if (e instanceof ApiException) {
                        ApiException errorApiLayer = (ApiException) e;
                        // The ApiError from getFirstChannel supplies the banner text and code,
                        // while the field loop below starts at index 1 of getErrors, so index 0
                        // never sets a field error.
                        ApiError mainResult = errorApiLayer.getFirstChannel();

                        // A non-empty server message is shown as is; a null or empty one falls
                        // back to the generic text with the server's error code.
                        if (mainResult.getErrorMessage() != null && !mainResult.getErrorMessage().isEmpty()) {
                            showErrorBannerForAPI(mainResult.getErrorMessage(), mainResult.getErrorCode(), getString(R.string.forgot_password_caps));
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), mainResult.getErrorCode(), getString(R.string.forgot_password_caps));
                        }
                        // Show field-level errors from the remaining entries
                        if (errorApiLayer.getErrors() != null) {
                            if (errorApiLayer.getErrors().size() > 1) {
                                for (int i = 1; i < errorApiLayer.getErrors().size(); i++) {
                                    // Rebuilt for each entry; only the key
                                    // "email-address-does-not-exist" maps to the email field, so
                                    // other keys add nothing. If entries 1 and 2 both match, entry
                                    // 2's message overwrites entry 1's.
                                    ArrayList<FormFieldRectangleEditText> errorEditFields = new ArrayList<>();
                                    final ApiError apiCallError = (ApiError) errorApiLayer.getErrors().get(i);

                                    if (apiCallError.getErrorKey() != null && apiCallError.getErrorKey().equals("email-address-does-not-exist")) {
                                        errorEditFields.add(binding.emailAddress);
                                    }
                                    if (!errorEditFields.isEmpty()) {
                                        for (FormFieldRectangleEditText errorEditField : errorEditFields) {
                                            errorEditField.setErrorMessage(apiCallError.getErrorMessage());
                                            errorEditField.requestFocus();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Any non-API failure, such as a network exception, gets this fixed code
                        // instead of a server one.
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "PASSWORD_RESET_API_ERROR", getString(R.string.forgot_password_caps));
                    }
                }
            }
        });
    }
}
