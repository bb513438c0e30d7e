package com.ixverix.android.dunkindonuts.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.AppSettingsLinksData;
import com.ixverix.android.sdk.settings.objects.ContactInfoData;

import java.util.List;

import app.HelpBinding;
import app.HelpFragment;
import common.ActiveOrderRetrievedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.EmailUtils;
import common.ForcedUpgradeEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.Subscriber;
import common.TopBarTab;

/**
 * The "get help" screen of the side menu and the account screen (layout get_help_activity): the
 * card and perks help line, links to the FAQ, the contact screen (for a missing-points or order
 * issue), the virtual assistant chat, feedback and support e-mail, and the social pages. Numbers,
 * e-mail and links come from the app settings, with the built-in values as fallback.
 */
public class GetHelpActivity extends DunkinActivity implements HelpFragment {

    private HelpBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
        binding.setFragment(this);
        boolean chatBot = !TextUtils.isEmpty(DunkinSettingsManager.getInstance().getChatBotDestinationLink());
        binding.btVirtualAssistant.setVisibility(chatBot ? View.VISIBLE : View.GONE);
        binding.chatWithVirtualAssistantDivider.setVisibility(chatBot ? View.VISIBLE : View.GONE);
        binding.cardHelpNumber.setText(helpNumber());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bus != null)
            bus.unregister(this);
    }

    @Override
    protected void inflate(ViewGroup container) {
        binding = HelpBinding.inflate(getLayoutInflater(), container, true);
    }

    /** The contact entry of the given type from the app settings, or null. */
    private ContactInfoData contact(String type) {
        AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
        if (settings == null || settings.getContactInfo() == null || settings.getContactInfo().getItems() == null)
            return null;
        for (ContactInfoData data : settings.getContactInfo().getItems()) {
            if (data != null && type.equals(data.getType()))
                return data;
        }
        return null;
    }

    private String helpNumber() {
        ContactInfoData data = contact("DDCardAndPerksHelp");
        return data != null && data.getPhoneNumber() != null ? data.getPhoneNumber() : getString(R.string.cardHelpNumber);
    }

    private String feedbackEmail() {
        ContactInfoData data = contact("AppFeedback");
        return data != null && data.getEmail() != null ? data.getEmail() : getString(R.string.email_app_feedback);
    }

    /** Opens the settings link of the given code, if the settings carry one. */
    private void openLinks(String code) {
        AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
        AppSettingsLinksData data = settings == null || settings.getLinks() == null ? null : settings.getLinks().findByCode(code);
        if (data != null && !TextUtils.isEmpty(data.getLink()))
            openUrl(data.getLink());
    }

    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showPopupMessage(getString(R.string.errorGeneric));
        }
    }

    private void sendEmail() {
        try {
            startActivity(Intent.createChooser(EmailUtils.buildEmailIntent(this, feedbackEmail()), getString(R.string.sendEmail)));
        } catch (ActivityNotFoundException e) {
            showPopupMessage(getString(R.string.errorGeneric));
        }
    }

    @Override
    public void onFeedBackClick() {
        sendEmail();
    }

    @Override
    public void onEmailUsClick() {
        sendEmail();
    }

    @Override
    public void onFaceBookClick() {
        openLinks("FaceBookLink");
    }

    @Override
    public void onTwitterClick() {
        openLinks("TwitterLink");
    }

    @Override
    public void onIssueWithOrderLinkClick() {
        startActivity(new Intent(this, ContactActivity.class));
    }

    @Override
    public void onMissingLinkClick() {
        startActivity(new Intent(this, ContactActivity.class));
    }

    @Override
    public void onChatWithVirtualAssistantClick() {
        String link = DunkinSettingsManager.getInstance().getChatBotDestinationLink();
        if (!TextUtils.isEmpty(link))
            openUrl(link);
    }

    @Override
    public void onFaqClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @Override
    public void onCallUsClick() {
        // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + helpNumber())));
        } catch (ActivityNotFoundException e) {
            showPopupMessage(getString(R.string.errorGeneric));
        }
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.getHelp);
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
    protected Drawable getTopBarRightImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray);
    }

    @Override
    protected void onTopBarRightClick() {
        finish();
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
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

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Subscriber
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    @Subscriber
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Subscriber
    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Subscriber
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Subscriber
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Subscriber
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Subscriber
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }
}
