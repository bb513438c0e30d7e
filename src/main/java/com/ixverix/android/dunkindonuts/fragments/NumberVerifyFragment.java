/*
 * Shows where an account's verification code will go, and offers two actions: send a code now, or
 * recover the account by email. onCreateView resolves the email from the arguments or saved
 * preferences. It takes the phone number from the current user or the application, and shows only
 * its last four digits. ClickHandler either launches MFAActivity through resultLauncher, or calls
 * the email recovery API and shows a drop-down or an error banner. A RESULT_OK from MFAActivity is
 * passed up to the host activity, which then finishes.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.MFAActivity;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;

import java.util.Locale;

import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import common.NumberVerifyFragmentLayoutBinding;
import common.TextHelper;
import o.UserPreferences;
import common.UserService;

public class NumberVerifyFragment extends DunkinFragment {
    /**
     * Cast from getActivity in onCreateView; the recovery error callback uses it to show error
     * banners.
     */
    private DunkinActivity activity;

    private String email = "";
    /**
     * Registered as a field initializer so registration happens when the fragment is constructed,
     * before it is created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK is forwarded and closes the host; a cancel or any other code
                // leaves this screen open for another try.
                if (result.getResultCode() == Activity.RESULT_OK && getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
    );

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final NumberVerifyFragmentLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.number_verify_fragment_layout
                , container, false);
        activity = (DunkinActivity) getActivity();
        binding.setHandler(new ClickHandler());
        if (getArguments() != null)
            email = getArguments().getString("emailId");
        // TextUtils.isEmpty treats both null and "" as missing, so a blank "emailId" argument also
        // falls back to the saved email.
        if (TextUtils.isEmpty(email))
            email = UserPreferences.getInstance().getSavedEmail(getContext());

        final User userData = UserService.getInstance().getCurrentUser();
        String phoneNumber;
        // The signed-in user's primary SMS number is preferred; the number stored on the
        // application is used only when there is no current user.
        if (userData != null) {
            phoneNumber = userData.getPrimarySmsNumber();
        } else {
            phoneNumber = DunkinApplication.getInstance().getUserPhoneNumber();
        }
        TextHelper.setUnderlinedText(getString(R.string.new_phone_number_small), binding.newPhoneNumberText);
        if (phoneNumber != null) {
            // Only the last four characters are shown, e.g. "5551234567" gives "4567", inserted
            // into the maskedPhoneNum format string.
            final String maskedPhoneNumber = String.format(Locale.getDefault(), getString(R.string.maskedPhoneNum), phoneNumber.substring(phoneNumber.length() - 4));
            binding.maskedPhoneText.setText(maskedPhoneNumber);
        }
        String email_restore = getResources().getString(R.string.email_link);
        // The label is the email_link string, a space, the formatted email, then update_phone
        // appended directly.
        email_restore += " " + TextHelper.formatEmail(email);
        email_restore += getResources().getString(R.string.update_phone);
        binding.emailLinkText.setText(email_restore);
        return binding.getRoot();
    }

    public class ClickHandler {
        public void onSendCodeClick() {
            UserService.getInstance().setHeaders(null);
            Intent intent = new Intent(getActivity(), MFAActivity.class);
            intent.putExtra("isLogin", true);
            if (getArguments() != null) {
                // Every argument entry, including "emailId", is copied into the Intent, so
                // MFAActivity sees the same data this fragment was given.
                intent.putExtras(getArguments());
            }
            resultLauncher.launch(intent);
        }

        public void onChangeNumberClick() {
            if (getActivity() != null) {
                // The progress dialog stays up until either callback hides it.
                showProgressDialog();
                UserService.getInstance().emailRecovery("AccountRecovery", email, new ApiCallback() {
                    @Override
                    public void complete(final int code, final Object data) {
                        // On success, the recovery drop-down is shown (while the fragment is
                        // still attached) before the progress dialog is hidden.
                        if (isAdded()) {
                            new PhoneRecoveryDropDownFragment().show(getChildFragmentManager(),"PhoneRecoveryDropDownFragment");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void error(final Throwable t) {
                        // The dialog is hidden before the isAdded check, so it is dismissed even
                        // when the fragment has detached and no banner can be shown.
                        hideProgressDialog();
                        if (isAdded()) {
                            if (t instanceof ApiException) {
                                final ApiError error = ((ApiException)t).getFirstChannel();
                                // An API error with a non-empty message shows that message and its
                                // code. An empty message, or a failure that is not an
                                // ApiException, shows the generic text with the
                                // "EMAIL_RECOVERY_API_ERROR" code.
                                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                                    activity.showErrorBannerForApiMessage(error.getMessage(), error.getCode(), getString(R.string.secureSignIn));
                                } else {
                                    activity.showErrorBannerForGeneric(getString(R.string.errorGeneric), "EMAIL_RECOVERY_API_ERROR",getString(R.string.secureSignIn));
                                }
                            } else {
                                activity.showErrorBannerForGeneric(getString(R.string.errorGeneric),"EMAIL_RECOVERY_API_ERROR",getString(R.string.secureSignIn));
                            }
                        }
                    }
                });
            }
        }
    }
}
