/*
 * Builds the contact support screen from the contact entries in the app settings. The phone help
 * entry supplies one or two numbers, rendered as clickable spans, plus the weekday and weekend
 * chat hours. The feedback entry supplies the email address. Tapping a number stores it in
 * phoneNumber and calls callPhone, which dials with ACTION_CALL if CALL_PHONE is granted and
 * otherwise requests the permission with code 8193; onRequestPermissionsResult then retries
 * callPhone with the stored number. The email handler builds a feedback email through EmailUtils
 * and opens a chooser. Both the phone and email actions log analytics events.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributesMfaAction;

import common.AnalyticsHelper;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import common.ContactSupportLayoutBinding;
import common.EmailUtils;
import com.ixverix.android.sdk.settings.objects.ContactInfoData;
import common.UiUtils;

/**
 * Contact Support Fragment
 *
 */
public class ContactSupportFragment extends DunkinFragment {

    /**
     * Stays null if the settings have no AppFeedback entry; an entry without an email gets the
     * default string resource.
     */
    private String feedbackEmail;

    // Kept so the call can be placed once the permission request returns
    private String phoneNumber;
    /**
     * Set in onAttach; callPhone, the email handler and the span's colour all read it.
     */
    private Context context;

    /**
     * Creates a new instance of the contact support fragment
     *
     * @return ContactSupportFragment
     */
    public static ContactSupportFragment makeInstance() {
        return new ContactSupportFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ContactSupportLayoutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.contact_support_fragment_layout, container, false);

        binding.setEmailClickHandler(new EmailClickHandler());

        // Logs the screen each time the view is created, not only on first display.
        AnalyticsHelper.getAnalytics(getContext()).logScreen(AnalyticsHelper.Screen.CONTACT_SUPPORT.screenName);

        final AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();

        // If any level of the settings is missing, the phone and chat text keep their layout
        // defaults and feedbackEmail stays null.
        if (appSettings != null && appSettings.getContactInfo() != null && appSettings.getContactInfo().getItems() != null) {
            // Every entry is checked, so a later entry of the same type overwrites the text or the
            // email set by an earlier one.
            for (ContactInfoData settingEntry : appSettings.getContactInfo().getItems()) {
                if (settingEntry.getType() != null && settingEntry.getType().equals("DDCardAndPerksHelp")) {
                    String textToDisplay = settingEntry.getPhoneNumber();

                    if (settingEntry.getAltPhoneNumber() != null) {
                        // With an alternate number, both numbers go into one string through the
                        // aOrB format, and each then gets its own span below.
                        textToDisplay = String.format(getString(R.string.aOrB), settingEntry.getPhoneNumber(), settingEntry.getAltPhoneNumber());
                    }

                    Spannable spannable = Spannable.Factory.getInstance().newSpannable(textToDisplay);

                    // Each number gets its own PhoneSpan, so tapping either one calls that
                    // specific number.
                    UiUtils.applySpanToText(binding.phoneText,
                            spannable,
                            new PhoneSpan(settingEntry.getPhoneNumber()),
                            settingEntry.getPhoneNumber());

                    if (settingEntry.getAltPhoneNumber() != null) {
                        UiUtils.applySpanToText(binding.phoneText,
                                spannable,
                                new PhoneSpan(settingEntry.getAltPhoneNumber()),
                                settingEntry.getAltPhoneNumber());
                    }

                    // A TextView only passes clicks to its ClickableSpans when it has a
                    // LinkMovementMethod.
                    binding.phoneText.setMovementMethod(new LinkMovementMethod());

                    // A line needs both a day name and its hours. The newline is only added when a
                    // weekend line follows, so there is never a trailing newline; with neither
                    // line, the text is set to empty.
                    final StringBuilder chat = new StringBuilder();
                    if (settingEntry.getWeekdayHours() != null && settingEntry.getWeekdays() != null) {
                        chat.append(String.format(getString(R.string.dotOr), settingEntry.getWeekdays(), settingEntry.getWeekdayHours()));
                        if (settingEntry.getWeekendHours() != null && settingEntry.getWeekends() != null) {
                            chat.append("\n");
                        }
                    }

                    if (settingEntry.getWeekendHours() != null && settingEntry.getWeekends() != null) {
                        chat.append(String.format(getString(R.string.dotOr), settingEntry.getWeekends(), settingEntry.getWeekendHours()));
                    }

                    binding.chatText.setText(chat.toString());

                } else if (settingEntry.getType() != null && settingEntry.getType().equals("AppFeedback")) {
                    feedbackEmail = settingEntry.getEmail() != null ? settingEntry.getEmail() : getString(R.string.email_app_feedback);
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 8193 matches the code used in callPhone; results for any other code are ignored.
        if (requestCode == 8193) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // permission was granted, place the phone call
                callPhone(phoneNumber);
            }
        }
    }

    /**
     * Calls a phone number
     *
     * @param phoneNumber the number to call
     */
    private void callPhone(String phoneNumber) {
        // Logged on every attempt, so a first tap that ends in a permission request and the retry
        // after it is granted log two events for one call.
        AnalyticsHelper.getAnalytics(context)
                .logEvent(AnalyticsHelper.Screen.CONTACT_SUPPORT.screenName, NavigationMfaActionDataCustomAttributesMfaAction.CALL_SUPPORT);

        // When granted, the number is dialled directly with a tel: URI; otherwise the permission
        // is requested if there is an activity.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } else if (getActivity() != null) {
            // Trigger the permission request
            requestPermissions(
                    new String[]{Manifest.permission.CALL_PHONE},
                    8193);
        }

    }

    /**
     * The button click handler for emailing support
     */
    public class EmailClickHandler {
        /**
         * The email support on-click handler
         *
         * @param view The view that was clicked
         */
        public void onEmailClick(View view) {
            // The event is logged before the chooser opens, whether or not an email is sent.
            AnalyticsHelper.getAnalytics(context)
                    .logEvent(AnalyticsHelper.Screen.CONTACT_SUPPORT.screenName, NavigationMfaActionDataCustomAttributesMfaAction.EMAIL_SUPPORT);

            // feedbackEmail is passed as is, which is null when the settings had no feedback
            // entry.
            Intent emailIntent = EmailUtils.createFeedbackEmail(context, feedbackEmail);
            startActivity(Intent.createChooser(emailIntent, getString(R.string.sendEmail)));
        }
    }

    /**
     * Custom span to handle the click on a the phone number
     */
    class PhoneSpan extends ClickableSpan {
        private final String phone;

        /**
         * Will construct a new PhoneSpan for the passed phone number
         *
         * @param phone The phone number to call when this span is clicked
         */
        public PhoneSpan(String phone) {
            this.phone = phone;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Stored in the fragment first, so the permission-result path can retry the same
            // number.
            phoneNumber = phone;
            callPhone(phoneNumber);
        }


        @Override
        public void updateDrawState(TextPaint paint) {
            // Replaces the default link look with no underline and the primary colour.
            paint.setUnderlineText(false);
            paint.setColor(ContextCompat.getColor(context, R.color.primary));
        }

    }
}
