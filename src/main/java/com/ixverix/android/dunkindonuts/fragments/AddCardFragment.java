package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dunkinbrands.otgo.R;
import com.google.gson.Gson;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;

import java.util.List;

import app.CardDesign;
import common.AddCardListener;
import common.GiftCardManager;
import common.MessageBus;
import common.PhysicalCardListener;
import common.RequestCallback;
import common.UserCard;
import o.AddCardLayoutBinding;
import common.Injected;
import o.RegisterCardRequest;
import o.SessionManager;
import shared.AddCardCallback;
import shared.CardPurchaseListener;

/**
 * Add-card form: the user either enters the number and PIN of a card they hold (the
 * PhysicalCardDataFragment below the choice) or chooses to buy a new card, which goes on to the
 * design selection and add-value screens of the host.
 */
public class AddCardFragment extends DunkinFragment implements PhysicalCardListener {
    private static final int REQUEST_SELECT_DESIGN = 0;

    @Injected
    public MessageBus bus;

    /** Layout switches of the checkout modal, which has its own title and buttons. */
    public boolean showTitle = true;
    public boolean showSubmitButton = true;
    public boolean showCancelButton = true;
    public boolean isModal = false;

    private AddCardCallback callback;
    private AddCardListener listener;
    private CardPurchaseListener purchaseListener;
    private AddCardLayoutBinding binding;
    private PhysicalCardDataFragment cardDataFragment;
    private boolean purchaseNewCard = false;
    private boolean isLogin;
    private boolean isEnroll;
    private boolean isCheckout;
    private UserCard card;

    /** Told when the user switches between "I have a card" and "buy a new card". */
    public interface OnEnrollChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    /** The form state the data binding variable "viewModel" holds. */
    public interface asInterface {
    }

    public static AddCardFragment makeInstance(AddCardCallback callback) {
        AddCardFragment fragment = new AddCardFragment();
        fragment.callback = callback;
        return fragment;
    }

    public static AddCardFragment makeInstance(CardPurchaseListener purchaseListener) {
        AddCardFragment fragment = new AddCardFragment();
        fragment.purchaseListener = purchaseListener;
        return fragment;
    }

    public static AddCardFragment newInstance(AddCardListener listener) {
        AddCardFragment fragment = new AddCardFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddCardLayoutBinding.inflate(inflater, container, false);
        // Injection must happen before bus.register, because bus is an injected field.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
        binding.firstOptionButton.setText(R.string.addDunkinCard);
        binding.secondOptionButton.setText(R.string.purchaseDDCard);
        // Buying a card is only offered where a design can be chosen (not in the checkout modal).
        binding.secondOptionButton.setVisibility(isModal ? View.GONE : View.VISIBLE);
        binding.upperText.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.firstOptionButton.setChecked(!purchaseNewCard);
        binding.secondOptionButton.setChecked(purchaseNewCard);
        binding.setHandler((buttonView, isChecked) -> {
            if (isChecked) {
                setPurchaseNewCard(buttonView == binding.secondOptionButton);
            }
        });
        cardDataFragment = PhysicalCardDataFragment.makeInstance(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainer, cardDataFragment).commitAllowingStateLoss();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPurchaseNewCard(purchaseNewCard);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bus != null) {
            bus.unregister(this);
        }
    }

    private void setPurchaseNewCard(boolean purchase) {
        purchaseNewCard = purchase;
        binding.fragmentContainer.setVisibility(purchase ? View.GONE : View.VISIBLE);
        if (callback != null) {
            callback.setButtonText(getString(purchase ? R.string.selectDesign : R.string.next));
        }
        setIsReady(purchase || (cardDataFragment != null && cardDataFragment.areFieldsFilled()));
    }

    /** PhysicalCardListener: the number and PIN fields are both filled (or no longer). */
    @Override
    public void setIsReady(boolean ready) {
        if (callback != null) {
            callback.setIsReady(ready);
        }
        if (listener != null) {
            listener.setModalLoading(false);
        }
    }

    /** The host's button: buy goes to the design selection, otherwise the card is registered. */
    public void startProcess() {
        if (purchaseNewCard) {
            if (callback != null) {
                callback.onSelectDesign(getString(R.string.purchaseDDCard), getString(R.string.selectDesign));
            }
            return;
        }
        if (listener != null) {
            submit();
            return;
        }
        List<String> numbers = cardDataFragment != null ? cardDataFragment.getNumbers() : null;
        if (numbers == null || numbers.get(0).isEmpty() || numbers.get(1).isEmpty()) {
            showError(getString(R.string.errorGeneric), null);
            return;
        }
        registerCard(numbers.get(0), numbers.get(1));
    }

    /** The checkout modal's button: the host registers the entered card itself. */
    public void submit() {
        if (cardDataFragment == null || listener == null) {
            return;
        }
        cardDataFragment.hideErrors();
        List<String> numbers = cardDataFragment.getNumbers();
        if (numbers.get(0).isEmpty() || numbers.get(1).isEmpty()) {
            listener.onError(getString(R.string.errorGeneric), null);
            return;
        }
        listener.onCardEntered(numbers.get(0), numbers.get(1));
    }

    private void registerCard(String cardNumber, String pin) {
        boolean isFirstCard = SessionManager.getInstance().isGuest();
        RegisterCardRequest request = new RegisterCardRequest(false, cardNumber, pin, new CardDesignModel(0, false, null));
        showProgressDialog();
        GiftCardManager.getInstance().registerGiftCard(isFirstCard, request, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                hideProgressDialog();
                try {
                    card = new Gson().fromJson(String.valueOf(response), UserCard.class);
                } catch (RuntimeException e) {
                    card = null;
                }
                if (callback != null) {
                    if (isLogin || isEnroll) {
                        callback.finishedRegisterWithCard();
                    } else {
                        callback.finishedPurchaseCard(card, isCheckout);
                    }
                }
                if (purchaseListener != null) {
                    purchaseListener.finishedRegisterWithCard();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                hideProgressDialog();
                String message = error != null ? error.getMessage() : null;
                showError(getString(R.string.errorGeneric), message);
            }
        });
    }

    private void showError(String title, String message) {
        if (callback != null) {
            callback.showError(title, message);
        } else if (listener != null) {
            listener.onError(title, message);
        }
    }

    /** The design chosen in the host's design selection (request 0) goes on to add value. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_DESIGN && resultCode == Activity.RESULT_OK && data != null && callback != null) {
            CardDesign design = (CardDesign) data.getSerializableExtra("selectedDesign");
            if (design != null) {
                callback.onAddValue(design);
            }
        }
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsEnroll(boolean isEnroll) {
        this.isEnroll = isEnroll;
    }

    public void setIsCheckout(boolean isCheckout) {
        this.isCheckout = isCheckout;
    }

    public UserCard getCard() {
        return card;
    }

    public void setCard(UserCard card) {
        this.card = card;
    }
}
