package com.ixverix.android.dunkindonuts.hpp.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity;
import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppPaymentChoicesFragment;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import common.ActiveOrderRetrievedEvent;
import common.ApiCallback;
import common.ApiError;
import common.ClearStatusPopupsEvent;
import common.CreditCard;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.EventHandler;
import common.ForcedUpgradeEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.TopBarTab;
import o.SessionManager;
import o.HppGiftCardDetailsBaseBinding;
import o.PaymentManager;
import retrofit2.Call;

/**
 * Review screen of an eGift paid through the hosted payment page: shows the amount, design and
 * delivery chosen on the earlier screens, takes a message, and sends the eGift with the saved
 * card chosen in the hosted payment choices. The twin of GiftCardDetailsActivity.
 */
public class HppGiftCardDetailsActivity extends DunkinActivity {
    private HppGiftCardDetailsBaseBinding binding;
    private HppPaymentChoicesFragment paymentChoicesFragment;

    private String recipientName;
    private String recipientContact;
    private String senderName;
    private String senderContact;
    private String stateInfo;
    private int amount;
    private int design;
    private boolean custom;
    private boolean isEmail;

    /** The values the layout's "viewModel" variable shows. */
    public static class DetailsModel {
    }

    /**
     * Click targets of the layout's rows. Each goes back to the screen that edits that value,
     * bringing an existing instance forward with the current choices.
     */
    public class ClickHandler {
        public void onAmountClick(View view) {
            startActivity(editIntent(EGiftCardActivity.class));
        }

        public void onSecondaryClick(View view) {
            startActivity(editIntent(EGiftCardActivity.class));
        }

        public void onTertiaryClick(View view) {
            startActivity(editIntent(RecipientDetailsActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
        binding.setHandler(new ClickHandler());
        paymentChoicesFragment = HppPaymentChoicesFragment.Companion.createFragment(null, true, getTopBarText());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.paymentContainer, paymentChoicesFragment)
                .commitAllowingStateLoss();
        setup(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Coming back with the back key from an edit screen keeps the current choices.
        if (!intent.getBooleanExtra("fromBackKey", false)) {
            setup(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    /** Reads the choices of the earlier screens from the intent and shows them. */
    private void setup(Intent intent) {
        amount = intent.getIntExtra("amount", 0);
        design = intent.getIntExtra("design", 0);
        custom = intent.getBooleanExtra("custom", false);
        isEmail = intent.getBooleanExtra("isEmail", false);
        recipientName = intent.getStringExtra("recipientName");
        recipientContact = intent.getStringExtra("recipientContact");
        senderName = intent.getStringExtra("senderName");
        senderContact = intent.getStringExtra("senderContact");
        stateInfo = intent.getStringExtra("stateInfo");
        if (senderName == null) {
            finish();
            return;
        }
        binding.amountText.setText(NumberFormat.getCurrencyInstance(Locale.US).format(amount));
        binding.deliveryText.setText(isEmail ? R.string.email : R.string.eGiftTextMessage);
        // Email messages may be longer than text messages.
        binding.messageBody.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isEmail ? 200 : 55)});
        binding.paymentSelectErrorMessage.setVisibility(View.GONE);
    }

    private Intent editIntent(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("stateInfo", stateInfo);
        intent.putExtra("recipientName", recipientName);
        intent.putExtra("recipientContact", recipientContact);
        intent.putExtra("senderName", senderName);
        intent.putExtra("senderContact", senderContact);
        intent.putExtra("amount", amount);
        intent.putExtra("design", design);
        intent.putExtra("custom", custom);
        intent.putExtra("isEmail", isEmail);
        intent.putExtra("fromGiftCardDetails", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /** Sends the eGift, paid with the saved card chosen in the hosted payment choices. */
    private void proceed() {
        CreditCard card = paymentChoicesFragment != null ? paymentChoicesFragment.getSelectedCard() : null;
        if (card == null) {
            binding.paymentSelectErrorMessage.setVisibility(View.VISIBLE);
            return;
        }
        binding.paymentSelectErrorMessage.setVisibility(View.GONE);
        final String message = binding.messageBody.getText().toString();
        // The first word is the first name and the last word the last name.
        String[] names = senderName.trim().split(" ");
        JsonObject sender = new JsonObject();
        sender.addProperty("firstName", names[0]);
        sender.addProperty("lastName", names.length > 1 ? names[names.length - 1] : null);
        sender.addProperty("contact", senderContact);

        JsonObject loadAmount = new JsonObject();
        loadAmount.addProperty("amount", amount);
        loadAmount.addProperty("currencyCode", "USD");
        JsonObject checkout = new JsonObject();
        checkout.addProperty("paymentType", "VaultCreditCard");
        checkout.addProperty("fdCardId", card.getId());
        JsonObject provision = new JsonObject();
        provision.add("loadAmount", loadAmount);
        provision.addProperty("cardDesignId", design);
        provision.add("checkoutDetails", checkout);

        JsonObject request = new JsonObject();
        request.addProperty("recipientName", recipientName);
        request.add("sender", sender);
        request.addProperty("message", message);
        request.addProperty(isEmail ? "recipientEmail" : "recipientSmsNumber", recipientContact);
        request.add("provisionModel", provision);

        showProgressDialog(getTopBarText());
        boolean isGuest = SessionManager.getInstance().isGuest();
        PaymentManager.getInstance().sendEGift(isGuest, request, new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object data) {
                hideProgressDialog();
                if (isEmail) {
                    finish();
                    return;
                }
                // A text-message gift is handed to the messaging app with the gift's text.
                String smsText = "";
                try {
                    JsonObject body = JsonParser.parseString(String.valueOf(data)).getAsJsonObject();
                    if (body.has("giftSmsMessage")) {
                        smsText = body.get("giftSmsMessage").getAsString();
                    }
                } catch (RuntimeException e) {
                    smsText = "";
                }
                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipientContact));
                sms.putExtra("sms_body", message.isEmpty() ? smsText : smsText + "\n\n" + message);
                startActivityForResult(sms, 2);
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();
                showErrorBannerForGeneric(getString(R.string.errorGeneric), "GIFTING_API_ERROR", getTopBarText());
            }

            @Override
            public void error(ApiError error, Call<Object> call) {
                hideProgressDialog();
                showErrorBannerForGeneric(getString(R.string.errorGeneric), "GIFTING_API_ERROR", getTopBarText());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The messaging app has been left: the gift is sent.
        if (requestCode == 2) {
            finish();
        }
    }

    @Override
    protected void inflate(ViewGroup root) {
        binding = HppGiftCardDetailsBaseBinding.inflate(getLayoutInflater(), root, true);
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.egiftCardDetails);
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return true;
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected void onTopBarLeftClick() {
        onBackPressed();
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
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return getString(R.string.next);
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen());
    }

    @Override
    protected void onBottomBarRightClicked() {
        proceed();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    @EventHandler
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @EventHandler
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @EventHandler
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    @Override
    @EventHandler
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @EventHandler
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @EventHandler
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @EventHandler
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }
}
