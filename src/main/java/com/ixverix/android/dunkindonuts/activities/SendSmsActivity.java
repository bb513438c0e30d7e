/*
 * Lets the user review and send a text message, prefilled from the "toField", "bodyField" and
 * "messageField" intent extras. A non-empty greeting is placed on its own line above the body. The
 * right bottom-bar button sends whatever the two fields hold at that moment through the platform
 * SmsManager. Long texts are split into parts, and the claim text is kept whole in one part. The
 * screen then returns RESULT_OK and finishes, whether or not the send threw. Bus events are
 * registered after injection.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.ViewGroup;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.List;

import common.SendSmsLayoutBinding;
import common.ActiveOrderRetrievedEvent;
import common.DataLoadFinishedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.OnTheGoEnabledEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.UserDataRetrievedEvent;
import com.squareup.otto.Subscribe;
import common.TopBarTab;
import androidx.databinding.DataBindingUtil;

public class SendSmsActivity extends DunkinActivity {
    private SendSmsLayoutBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection
        DunkinApplication.getInstance().getComponent().inject(this);

        // Registered only after injection has filled the bus.
        bus.register(this);

        String receiverPhone = getIntent().getStringExtra("toField");
        String smsBody = getIntent().getStringExtra("bodyField");
        String greetingMessage = getIntent().getStringExtra("messageField");

        binding.recipientText.setText(receiverPhone);
        // A non-empty greeting is shown as "greeting", a newline, then the body. An empty greeting
        // shows the body alone.
        if (greetingMessage.length() > 0) {
            binding.messageText.setText(greetingMessage + "\n" + smsBody);
        } else {
            binding.messageText.setText(smsBody);
        }
    }

    protected void sendSms() {
        // The recipient field is used as the destination number, so any edit the user made to it
        // since onCreate is respected.
        String title = binding.recipientText.getText().toString();
        String body = binding.messageText.getText().toString();
        SmsManager smsManager = SmsManager.getDefault();

        // Anything over 160 characters goes out as a multipart message, and shorter text goes as
        // one message.
        if (body.length() > 160) {
            int tokenIndex = body.lastIndexOf(getString(R.string.claimNow));

            try {
                ArrayList<String> messageParts;
                if (tokenIndex < 0) {
                    messageParts = smsManager.divideMessage(body);
                } else {
                    // Keep the claim text in one part, appended to the last part if it still fits
                    String messageBody = body.substring(0, tokenIndex - 1);
                    String messageToken = body.substring(tokenIndex - 1, body.length());

                    messageParts = smsManager.divideMessage(messageBody);
                    String lastMessageInQueue = messageParts.get(messageParts.size() - 1);
                    // The claim segment is merged into the last part only if the combined length
                    // stays within 153. For example, 130 + 20 = 150 is merged, while 140 + 20 =
                    // 160 is sent as a separate final part.
                    if (lastMessageInQueue.length() + messageToken.length() <= 153) {
                        messageParts.remove(messageParts.size() - 1);
                        messageParts.add(lastMessageInQueue + messageToken);
                    } else {
                        messageParts.add(messageToken);
                    }
                }

                // Parts go out in list order with no sent or delivery intents, so failures are not
                // reported back.
                smsManager.sendMultipartTextMessage(title, null, messageParts, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                smsManager.sendTextMessage(title, null, body, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached even after a caught send exception, so the caller always receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        // The send button lives in the bottom bar.
        return true;
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.egiftSmsSend);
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
        return R.drawable.header_background;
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
        return getString(R.string.egiftSend);
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        //Not needed.
    }

    @Override
    protected void onBottomBarRightClicked() {
        // The right bottom-bar button, labelled as the send action, triggers the send.
        sendSms();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected void inflate(final ViewGroup contentFrame) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.send_sms_layout, contentFrame, true);
    }

    @Subscribe
    @Override
    public void onDataLoadInitializedEvent(final DataLoadInitializedEvent event) {
    }

    @Subscribe
    @Override
    public void onDataLoadFinishedEvent(final DataLoadFinishedEvent event) {
    }

    @Subscribe
    @Override
    public void onActiveOrderRetrievedEvent(final ActiveOrderRetrievedEvent event) {
        // An active order arriving shows the order banner.
        showOrderBanner();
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
        // A forced upgrade shows the upgrade dialog directly instead of the shared handler.
        showForcedUpgradeDialog();
    }

    @Subscribe
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Subscribe
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        // Clears any status popups shown by the base activity.
        clearStatusPopups();
    }

    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event){
        // Nothing on this screen depends on the user's data.
    }
}
