package com.ixverix.android.dunkindonuts.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.List;

import app.PaymentMethod;
import common.ActiveOrderRetrievedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.Injected;
import common.MaintenanceModeEvent;
import common.MessageBus;
import common.NewVersionAvailableEvent;
import common.OnEvent;
import common.TextValidator;
import common.TopBarTab;
import shared.CheckoutSession;
import o.PaymentOptionsBinding;
import o.PaymentOptionsHandler;

/**
 * Guest checkout: the guest's name and email, the way to pay (credit/debit card, app card by
 * number and PIN, Google Pay or Paze) and the terms. "Done" puts the chosen payment into the
 * checkout session and returns RESULT_OK with the guest's details.
 */
public class GuestCheckoutPaymentActivity extends DunkinActivity implements PaymentOptionsHandler {
    @Injected
    public MessageBus bus;

    private PaymentOptionsBinding binding;
    private boolean isStoreMTEnabled;
    private boolean isAndroidPayEnabled;
    private PaymentMethod.Type selectedType = PaymentMethod.Type.NONE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isStoreMTEnabled = getIntent().getBooleanExtra("isStoreMTEnabled", false);
        isAndroidPayEnabled = getIntent().getBooleanExtra("isAndroidPayEnabled", false);
        super.onCreate(savedInstanceState);
        bus.register(this);
        binding.setHandler(this);
        binding.firstName.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String text) {
                return validateRequired(text);
            }
        });
        binding.lastName.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String text) {
                return validateRequired(text);
            }
        });
        binding.emailAddress.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String text) {
                return validateRequired(text) && validateEmail(text, false);
            }
        });
        binding.googlePayContainer.setVisibility(isGooglePayEnabled() ? View.VISIBLE : View.GONE);
        binding.pazeContainer.setVisibility(isPazeEnabled() ? View.VISIBLE : View.GONE);
        // A hosted-page card added earlier in this checkout is offered again.
        PaymentMethod current = CheckoutSession.getInstance().selectedPayment();
        boolean hasHppCard = current != null && current.getType() == PaymentMethod.Type.HPP_CREDIT_CARD;
        binding.hppCardContainer.setVisibility(hasHppCard ? View.VISIBLE : View.GONE);
        if (hasHppCard) {
            binding.hppCardNumber.setText(current.getDisplayName());
        }
        select(hasHppCard ? PaymentMethod.Type.HPP_CREDIT_CARD : PaymentMethod.Type.NONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    /** Marks the chosen way to pay; the app card fields show only for the app card. */
    private void select(PaymentMethod.Type type) {
        selectedType = type;
        binding.creditDebitCardSelection.setSelected(type == PaymentMethod.Type.CreditCard);
        binding.ddCardSelection.setSelected(type == PaymentMethod.Type.GiftCard);
        binding.googlePaySelection.setSelected(type == PaymentMethod.Type.GooglePay);
        binding.pazeSelection.setSelected(type == PaymentMethod.Type.Paze);
        binding.hppCardSelection.setSelected(type == PaymentMethod.Type.HPP_CREDIT_CARD);
        binding.ddCardInfo.setVisibility(type == PaymentMethod.Type.GiftCard ? View.VISIBLE : View.GONE);
        setBottomCTAEnabled(type != PaymentMethod.Type.NONE);
    }

    @Override
    public void onUseGooglePayClick() {
        select(PaymentMethod.Type.GooglePay);
    }

    @Override
    public void onUseCreditDebitCardClick() {
        select(PaymentMethod.Type.CreditCard);
    }

    @Override
    public void onUseDDCardClick() {
        select(PaymentMethod.Type.GiftCard);
    }

    @Override
    public void onUsePazeClick() {
        select(PaymentMethod.Type.Paze);
    }

    @Override
    public void onHppCardClick() {
        select(PaymentMethod.Type.HPP_CREDIT_CARD);
    }

    /** Paze is offered only where the store takes wallet tenders. */
    @Override
    public boolean isPazeEnabled() {
        return isStoreMTEnabled;
    }

    @Override
    public boolean isGooglePayEnabled() {
        return isAndroidPayEnabled;
    }

    /** Checks the form, puts the payment into the checkout session and returns the guest's details. */
    private void done() {
        binding.firstName.validate();
        binding.lastName.validate();
        binding.emailAddress.validate();
        boolean valid = binding.firstName.isValid() && binding.lastName.isValid() && binding.emailAddress.isValid();
        if (selectedType == PaymentMethod.Type.GiftCard) {
            binding.ddCardNumber.validate();
            binding.ddPinNumber.validate();
            valid = valid && !binding.ddCardNumber.getInputText().isEmpty() && !binding.ddPinNumber.getInputText().isEmpty();
        }
        if (!valid || selectedType == PaymentMethod.Type.NONE) {
            return;
        }
        if (!binding.agreeTC.isChecked()) {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "GUEST_TERMS_NOT_ACCEPTED", getTopBarText());
            return;
        }
        if (selectedType != PaymentMethod.Type.HPP_CREDIT_CARD) {
            PaymentMethod payment;
            if (selectedType == PaymentMethod.Type.GiftCard) {
                GiftCard card = new GiftCard();
                card.setCardNumber(binding.ddCardNumber.getInputText().replace(" ", ""));
                card.setPin(binding.ddPinNumber.getInputText());
                payment = new PaymentMethod(card);
            } else {
                payment = new PaymentMethod();
                payment.setType(selectedType);
            }
            CheckoutSession.getInstance().selectPayment(payment);
        }
        Intent result = new Intent();
        result.putExtra("firstName", binding.firstName.getInputText());
        result.putExtra("lastName", binding.lastName.getInputText());
        result.putExtra("email", binding.emailAddress.getInputText());
        result.putExtra("promoOptIn", binding.agreePromo.isChecked());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    protected void inflate(ViewGroup root) {
        binding = PaymentOptionsBinding.inflate(getLayoutInflater(), root, true);
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.payment_details);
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
    protected Drawable getTopBarLeftImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected void onTopBarLeftClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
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
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return getString(R.string.done);
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
    protected void onBottomBarRightClicked() {
        done();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @OnEvent
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent e) {
        showDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent e) {
        hideDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent e) {
        showOrderBanner();
    }

    @OnEvent
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent e) {
        showMaintenanceModeDialog(e);
    }

    @OnEvent
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent e) {
        showForcedUpgradeDialog();
    }

    @OnEvent
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent e) {
        showNewVersionAvailableDialog();
    }

    @OnEvent
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent e) {
        clearStatusPopups();
    }
}
