/*
 * Shows a contact screen whose phone numbers, hours, feedback email and social links come from app
 * settings held by DunkinSettingsManager, refreshing them first when they are stale. onCreate
 * registers with the event bus, then either fetches settings and calls init from both the success
 * and the error callback, or calls init at once. init fills the views from the contact items or
 * falls back to defaultInit, which uses string resources. Tapping a number stores it in
 * selectedPhone and calls callPhone, which dials at once or requests the call permission and
 * retries from onRequestPermissionsResult. The feedback button opens a confirmation modal, and its
 * OK result in onActivityResult opens an email chooser for feedbackEmail.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.AppSettingsLinksData;
import com.ixverix.android.sdk.settings.objects.ContactInfoData;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import common.ActiveOrderRetrievedEvent;
import common.ApiError;
import common.ApiException;
import o.AppSettingsCallback;
import o.Analytics;
import common.ClearStatusPopupsEvent;
import o.ContactUsBinding;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.EventBus;
import common.ForcedUpgradeEvent;
import javax.inject.Inject;
import common.LogoutEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.SpanUtils;
import com.squareup.otto.Subscribe;
import common.TopBarTab;
import common.UnauthorizedException;
import common.UserDataRetrievedEvent;
import common.EmailUtils;

public class ContactActivity extends DunkinActivity {

    /**
     * Filled by the injector in onCreate; the settings error callback posts LogoutEvent on it.
     */
    @Inject
    public EventBus bus;
    private ContactUsBinding binding;
    /**
     * Last number tapped, kept because the permission result callback carries no number and has to
     * dial it after the grant.
     */
    private String selectedPhone;
    /**
     * Set by init from an AppFeedback item or by defaultInit, then read in onActivityResult when
     * the modal returns OK; null until one of them runs.
     */
    private String feedbackEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gives the binding the object that holds the Facebook and Twitter link handlers.
        binding.setHandler(new SocialLinkClickHandler());

        // Injection has to come before register, since bus is null until then and the call on the
        // next line would throw a NullPointerException.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);

        showNetworkState(null, getTopBarText());

        // Stale settings are fetched before the views are filled, with the progress dialog
        // covering the wait; otherwise init runs at once on the cached settings.
        if (DunkinSettingsManager.getInstance().isAppSettingsStale()) {
            showProgressDialog(getTopBarText());
            DunkinSettingsManager.getInstance().retrieveAppSettings(new AppSettingsCallback() {
                @Override
                public void complete(int resultCode, Object data) {
                    hideProgressDialog();
                    // init runs in both callbacks, so a failed fetch still fills the screen, from
                    // cached settings or from defaults.
                    init();
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();
                    init();
                    // Error handling: unauthorized posts a logout; for an ApiException, code "404"
                    // (in any letter case) shows nothing, a non-empty message shows the API banner
                    // with its title, and anything else gets the generic banner tagged
                    // SETTINGS_API_ERROR, as does any other throwable.
                    if (throwable instanceof UnauthorizedException) {
                        bus.post(new LogoutEvent());
                    }
                    else if (throwable instanceof ApiException) {
                        ApiError apiError = ((ApiException)throwable).getApiError();
                        if (apiError.getCode() != null && apiError.getCode().equalsIgnoreCase("404")) {
                            // If settings 404, do nothing
                        }
                        else if (apiError.getMessage() != null && apiError.getMessage().length() > 0) {
                            showErrorBannerForApiMessage(apiError.getMessage(), apiError.getTitle(), getTopBarText());
                        }
                        else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "SETTINGS_API_ERROR", getTopBarText());
                        }
                    }
                    else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "SETTINGS_API_ERROR", getTopBarText());
                    }
                }
            });
        }
        else {
            init();
        }

        // The link is read at tap time rather than in init, so it reflects the settings current
        // when the button is pressed; only init makes the button visible.
        binding.chatBotButton.setOnClickListener(view -> {
            Analytics.getInstance(getApplicationContext()).trackButton(getString(R.string.app_settings_chat_bot));
            final String chatBotDestinationLink = DunkinSettingsManager.getInstance().getChatBotDestinationLink();
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(chatBotDestinationLink));
            startActivity(browserIntent);
        });

        // rotationBy is relative, so each tap adds a half turn (0 to 180, then 360, pointing the
        // first way again). isShown is also false when a parent is hidden, and that case counts as
        // collapsed.
        binding.arrowIcon.setOnClickListener(view -> {
            if(!binding.expandedSection.isShown()){
                binding.arrowIcon.animate().rotationBy(180);
                binding.expandedSection.setVisibility(View.VISIBLE);
                binding.collapsedSection.setVisibility(View.GONE);
            }
            else{
                binding.arrowIcon.animate().rotationBy(180);
                binding.expandedSection.setVisibility(View.GONE);
                binding.collapsedSection.setVisibility(View.VISIBLE);
            }
        });

        // Unlike the arrow icon, these toggles set an absolute rotation, 180 when open and 0 when
        // closed, with no animation.
        binding.secondToggle.setOnClickListener(view -> {
            if(!binding.secondSection.isShown()){
                binding.secondArrow.setRotation(180);
                binding.secondSection.setVisibility(View.VISIBLE);
            }
            else{
                binding.secondArrow.setRotation(0);
                binding.secondSection.setVisibility(View.GONE);
            }
        });

        binding.thirdToggle.setOnClickListener(view -> {
            if(!binding.thirdSection.isShown()){
                binding.thirdArrow.setRotation(180);
                binding.thirdSection.setVisibility(View.VISIBLE);
            }
            else{
                binding.thirdArrow.setRotation(0);
                binding.thirdSection.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the dialer, browser or modal counts the screen
        // again.
        Analytics.getInstance(getApplicationContext()).trackScreen(getString(R.string.contactUs));
    }

    /**
     * Fills the contact views from settings, sends each item to its views by its type string, and
     * falls back to defaultInit when the data is incomplete.
     */
    private void init() {

        boolean isEnabled = DunkinSettingsManager.getInstance().isChatBotEnabled();
        final String botLink = DunkinSettingsManager.getInstance().getChatBotDestinationLink();

        // An empty chat bot link forces the default contents even when contact info is present.
        if (DunkinSettingsManager.getInstance().getAppSettings() == null || DunkinSettingsManager.getInstance().getAppSettings().getContactInfo() == null || TextUtils.isEmpty(botLink)) {
            defaultInit();
            return;
        }

        if (isEnabled) {
            binding.chatBotButton.setVisibility(View.VISIBLE);
        }

        // A null list falls back to defaultInit below; an empty list runs neither branch, leaving
        // the views as inflated and setting no feedback listener.
        List<ContactInfoData> contacts = DunkinSettingsManager.getInstance().getAppSettings().getContactInfo().getItems();
        if (contacts != null) {
            for (ContactInfoData contactInfoData : contacts) {

                // Null items or items without a type are skipped, not treated as an error.
                if (contactInfoData == null || contactInfoData.getType() == null) {
                    continue;
                }

                TextView txtNumber = null;
                TextView txtHours = null;
                TextView txtDetail = null;

                // Matching is exact and case-sensitive, and an unknown type leaves all three views
                // null, so only the checks below skip it. A type listed twice fills the same views
                // again, and the later item wins.
                if (contactInfoData.getType().equals("DDCardAndPerksHelp")) {
                    txtNumber = binding.cardHelpNumber;
                    txtHours = binding.cardHelpHours;
                    txtDetail = binding.cardHelpDetails;
                }
                else if (contactInfoData.getType().equals("OrdersAndSubscriptionsHelp")) {
                    txtNumber = binding.subHelpNumber;
                    txtHours = binding.subHelpHours;
                    txtDetail = binding.subHelpDetails;
                }
                else if (contactInfoData.getType().equals("GeneralFeedback")) {
                    txtNumber = binding.generalHelpNumber;
                    txtHours = binding.generalHelpHours;
                    txtDetail = binding.generalHelpDetails;
                }
                else if (contactInfoData.getType().equals("AppFeedback")) {
                    // An AppFeedback item sets only the email and the listener; its phone and
                    // hours fields are not shown.
                    feedbackEmail = contactInfoData.getEmail() != null ? contactInfoData.getEmail() : getString(R.string.email_app_feedback);
                    binding.feedbackButton.setOnClickListener(new FeedbackClickListener());
                }

                if (txtNumber != null) {

                    // Without an alternate number the text is the main number alone; with one,
                    // both go into the R.string.aOrB pattern.
                    String fullNumber = contactInfoData.getPhoneNumber();
                    if (contactInfoData.getAltPhoneNumber() != null) {
                        fullNumber = String.format(getString(R.string.aOrB), contactInfoData.getPhoneNumber(), contactInfoData.getAltPhoneNumber());
                    }

                    // Each number gets its own PhoneSpan, so with an alternate the text carries
                    // two clickable spans, each dialing its own number.
                    Spannable spannable = Spannable.Factory.getInstance().newSpannable(fullNumber);
                    SpanUtils.applyClickableSpan(txtNumber, spannable, new ContactActivity.PhoneSpan(contactInfoData.getPhoneNumber()), contactInfoData.getPhoneNumber());
                    if (contactInfoData.getAltPhoneNumber() != null) {
                        SpanUtils.applyClickableSpan(txtNumber, spannable, new ContactActivity.PhoneSpan(contactInfoData.getAltPhoneNumber()), contactInfoData.getAltPhoneNumber());
                    }

                    // ClickableSpan.onClick fires on touch only when the TextView has a
                    // LinkMovementMethod.
                    txtNumber.setMovementMethod(new LinkMovementMethod());
                }

                // The hours view is shown only for a non-empty description; otherwise it keeps the
                // visibility it was inflated with.
                if (txtHours != null && contactInfoData.getDescription() != null && contactInfoData.getDescription().length() > 0) {
                    txtHours.setVisibility(View.VISIBLE);
                    txtHours.setText(contactInfoData.getDescription());
                }

                // Builds at most two lines, each R.string.dotOr filled with hours then days. The
                // newline goes in only when both pairs are complete: both give "weekday
                // line\nweekend line", one gives a single line with no trailing newline, and
                // neither gives empty text.
                if (txtDetail != null) {
                    StringBuilder builder = new StringBuilder();

                    if (contactInfoData.getWeekdays() != null && contactInfoData.getWeekdayHours() != null) {
                        builder.append(String.format(getString(R.string.dotOr), contactInfoData.getWeekdayHours(), contactInfoData.getWeekdays()));
                        if (contactInfoData.getWeekends() != null && contactInfoData.getWeekendHours() != null) {
                            builder.append("\n");
                        }
                    }

                    if (contactInfoData.getWeekends() != null && contactInfoData.getWeekendHours() != null) {
                        builder.append(String.format(getString(R.string.dotOr), contactInfoData.getWeekendHours(), contactInfoData.getWeekends()));
                    }

                    txtDetail.setText(builder.toString());
                }
            }
        }
        else {
            defaultInit();
        }
    }

    /**
     * Fills the three numbers from string resources, each with one clickable span styled like
     * PhoneSpan, and sets the default feedback email; hours and details are left as inflated.
     */
    private void defaultInit() {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.cardHelpNumber));
        SpanUtils.applyClickableSpan(binding.cardHelpNumber, spannable, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The number is read again from the resource at tap time and stored so a
                // permission grant can dial it.
                selectedPhone = getString(R.string.cardHelpNumber);
                callPhone(selectedPhone);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            }
        }, getString(R.string.cardHelpNumber));

        // The movement method makes the span clickable, as in init.
        TextView text= (TextView)binding.cardHelpNumber;
        text.setMovementMethod(new LinkMovementMethod());

        Spannable spannable2 = Spannable.Factory.getInstance().newSpannable(getString(R.string.subHelpNumber1));
        SpanUtils.applyClickableSpan(binding.subHelpNumber, spannable2, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                selectedPhone = getString(R.string.subHelpNumber1);
                callPhone(selectedPhone);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            }
        }, getString(R.string.subHelpNumber1));

        TextView text2 = (TextView)binding.subHelpNumber;
        text2.setMovementMethod(new LinkMovementMethod());

        Spannable spannable3 = Spannable.Factory.getInstance().newSpannable(getString(R.string.generalHelpNumber));
        SpanUtils.applyClickableSpan(binding.generalHelpNumber, spannable3, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                selectedPhone = getString(R.string.generalHelpNumber);
                callPhone(selectedPhone);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            }
        }, getString(R.string.generalHelpNumber));

        TextView text3 = (TextView)binding.generalHelpNumber;
        text3.setMovementMethod(new LinkMovementMethod());

        // Same resource init uses when an AppFeedback item has no email.
        feedbackEmail = getString(R.string.email_app_feedback);
        binding.feedbackButton.setOnClickListener(new FeedbackClickListener());
    }

    /**
     * The event is tracked before the permission check, so a tap that ends in a permission request
     * is counted, and the retry after the grant counts again.
     */
    private void callPhone(String phone) {
        Analytics.getInstance(getApplicationContext()).trackEvent(getString(R.string.contactUs), 7);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL places the call without a dialer confirmation, which is why it needs
            // CALL_PHONE granted first.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
        else {
            // 8193: request code for the call permission
            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CALL_PHONE }, 8193);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0: request code of the feedback confirmation modal
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Intent emailIntent = EmailUtils.buildEmailIntent(ContactActivity.this, feedbackEmail);
            startActivity(Intent.createChooser(emailIntent, getString(R.string.sendEmail)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked because only CALL_PHONE was requested; a denial does
        // nothing.
        if (requestCode == 8193 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone(selectedPhone);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with register in onCreate; the bus would otherwise keep a reference to the
        // destroyed activity and keep delivering events to it.
        bus.unregister(this);
    }

    @Override
    @Subscribe
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        // Paired with onDataLoadFinishedEvent, which hides the dialog.
        showDataLoadingDialog();
    }

    @Override
    @Subscribe
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @Subscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) { showOrderBanner(); }

    /**
     * Also used in onCreate as the screen label for the progress dialog and the error banners.
     */
    @Override
    protected String getTopBarText() {
        return getString(R.string.contactUsCaps);
    }

    @Override
    protected Drawable getTopBarRightImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray);
    }

    /**
     * The close icon on the right of the top bar ends the screen.
     */
    @Override
    protected void onTopBarRightClick() {
        finish();
    }

    @Override
    protected boolean isTopBarVisible() { return true; }

    @Override
    protected boolean isBotBarVisible() { return false; }

    @Override
    protected void onBottomBarLeftClicked() {
        // Opens or closes the settings panel based on its current state.
        showSettings(!isSettingsOpen());
    }

    @Override
    protected void onBottomBarRightClicked() {
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return null;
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
        return null;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected int getTopBarExpandedBackground() { return 0; }

    @Override
    protected List<TopBarTab> getTopBarTabs() { return null; }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    /**
     * Attaches the layout to root and keeps its binding, which every other method reaches through
     * the field.
     */
    @Override
    protected void inflate(ViewGroup root) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.contact_us, root, true);
    }

    @Override
    @Subscribe
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @Subscribe
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @Subscribe
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Override
    @Subscribe
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        // Refreshes the menu when user data arrives while this screen is registered.
        updateHamburgerMenu();
    }

    /**
     * Each method looks up its link by code in the settings link list at click time.
     */
    public class SocialLinkClickHandler {
        public SocialLinkClickHandler() {
        }

        /**
         * Returns quietly when settings, links or the list are missing or empty. The loop does not
         * break, so every entry whose code equals FaceBookLink starts its own browser intent.
         */
        public void onFacebookClick(View view) {
            AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();
            if (appSettings == null || appSettings.getLinks() == null) {
                return;
            }

            List<AppSettingsLinksData> links = appSettings.getLinks().getItems();
            if (CollectionUtils.isEmpty(links)) {
                return;
            }


            for (AppSettingsLinksData data : links) {
                if (data != null && data.getCode() != null && data.getCode().equals("FaceBookLink")) {
                    Analytics.getInstance(getApplicationContext()).trackEvent(getString(R.string.contactUs), 5);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink()));
                    startActivity(browserIntent);
                }
            }
        }

        /**
         * Same lookup as onFacebookClick, for code TwitterLink and with its own tracking value.
         */
        public void onTwitterClick(View view) {
            AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();
            if (appSettings == null || appSettings.getLinks() == null) {
                return;
            }

            List<AppSettingsLinksData> links = appSettings.getLinks().getItems();
            if (CollectionUtils.isEmpty(links)) {
                return;
            }

            for (AppSettingsLinksData data : links) {
                if (data != null && data.getCode() != null && data.getCode().equals("TwitterLink")) {
                    Analytics.getInstance(getApplicationContext()).trackEvent(getString(R.string.contactUs), 4);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink()));
                    startActivity(browserIntent);
                }
            }
        }
    }

    /**
     * Span for one number from settings; it keeps the number so a tap dials that one, and stores
     * it in selectedPhone for the permission retry.
     */
    class PhoneSpan extends ClickableSpan {
        private final String phoneNumber;

        public PhoneSpan(String number) {
            this.phoneNumber = number;
        }

        @Override
        public void onClick(View view) {
            selectedPhone = phoneNumber;
            callPhone(phoneNumber);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
        }
    }

    /**
     * Opens ModalActivity with request code 0 so its result reaches onActivityResult; the modal
     * texts travel in a nested Bundle under "args", next to an outer "type" extra.
     */
    class FeedbackClickListener implements View.OnClickListener {
        private FeedbackClickListener() {
        }

        @Override
        public void onClick(View view) {
            Analytics.getInstance(getApplicationContext()).trackEvent(getString(R.string.contactUs), 6);
            Intent intent = new Intent(ContactActivity.this, ModalActivity.class);

            Bundle dataExtra = new Bundle();
            dataExtra.putInt("type", 1);
            dataExtra.putString("title", getString(R.string.appFeedback));
            dataExtra.putString("message", getString(R.string.wouldYouLikeToEmail));
            dataExtra.putString("topButtonText", getString(R.string.cancel));
            dataExtra.putString("bottomButtonText", getString(R.string.ok));

            intent.putExtra("type", 17);
            intent.putExtra("args", dataExtra);
            startActivityForResult(intent, 0);
        }
    }
}
