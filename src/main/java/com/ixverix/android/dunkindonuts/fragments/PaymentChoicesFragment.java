/*
 * Shows a payment picker made of a short list holding at most one highlighted card, plus a footer
 * row that toggles a nested PaymentMethodsFragment with the full card list. Creating the view
 * injects and registers on the event bus, embeds the nested fragment, then either fetches cards
 * remotely or reads the cached ones. Both paths run initCreditCards, which picks the highlighted
 * card and decides whether the nested list starts open. Card actions from the nested list return
 * through methodsListener, and most are passed on to the PaymentChoicesCallbacks given to
 * makeInstance.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.PaymentMethodsFragment.PaymentListAdapter;
import com.ixverix.android.dunkindonuts.fragments.PaymentMethodsFragment.PaymentListAdapter.PaymentType;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.ActivePaymentSelectedEvent;
import common.ApiError;
import common.ApiException;
import common.CreditCardManager;
import common.CreditCardsErrorEvent;
import common.CreditCardsLoadedEvent;
import common.EventBus;
import javax.inject.Inject;
import common.LoggingUtil;
import app.NetworkException;
import common.PaymentChoicesBinding;
import common.PaymentMethodsListener;
import core.PaymentChoicesCallbacks;
import common.PaymentUtils;
import common.RemoteConfig;
import o.CreditCardsCallback;
import com.squareup.otto.Subscribe;

public class PaymentChoicesFragment extends DunkinFragment implements PaymentChoicesCallbacks {
    /**
     * Set only by makeInstance and null-checked at every use; with no listener the screen still
     * renders but forwards nothing, and initCreditCards skips its recent-card lookup.
     */
    private PaymentChoicesCallbacks listener;

    private PaymentChoicesBinding binding;
    /**
     * True while the nested list is shown. It starts true, initCreditCards recomputes it, and
     * footer clicks flip it through openContainer and closeContainer.
     */
    private boolean expanded = true;
    private PaymentListAdapter adapter;
    private View otherPaymentsView;

    /**
     * Backing list for the top adapter, holding zero or one card; updateMostRecent clears and
     * refills this same instance rather than replacing it.
     */
    private List<CreditCardPayment> payments = new ArrayList<>();

    private CreditCardPayment recentPayment;
    private CreditCardPayment defaultPayment;
    private PaymentMethodsFragment paymentMethodsFragment;
    /**
     * When false, initCreditCards reads whatever CreditCardManager already holds and makes no
     * network call.
     */
    private boolean fetchCards = true;
    private String sourceScreen;

    /**
     * Fields are assigned directly, not through an arguments Bundle, so a fragment the system
     * recreates with its no-arg constructor gets defaults: null listener and sourceScreen,
     * fetchCards true.
     */
    public static PaymentChoicesFragment makeInstance(PaymentChoicesCallbacks listener, boolean fetchCards, String sourceScreen) {
        PaymentChoicesFragment fragment = new PaymentChoicesFragment();
        fragment.listener = listener;
        fragment.fetchCards = fetchCards;
        fragment.sourceScreen = sourceScreen;
        return fragment;
    }

    /**
     * Public monitor for outside code waiting on card setup; notifyAll runs after initCreditCards
     * on the local path and on fetch success, but not in the error callback.
     */
    public final Object lock = new Object();

    @Inject
    public EventBus bus;

    /**
     * The nested payment methods list (and the adapters here) call this screen's handlers through
     * it: the card actions and list changes go to the overrides below.
     */
    private final PaymentMethodsListener methodsListener = new PaymentMethodsListener() {
        @Override
        public void addCC() {
            PaymentChoicesFragment.this.addCC();
        }

        @Override
        public void editCC(CreditCardPayment card) {
            PaymentChoicesFragment.this.editCC(card);
        }

        @Override
        public void deleteCC(CreditCardPayment card) {
            PaymentChoicesFragment.this.deleteCC(card);
        }

        @Override
        public void swipeEditCC(CreditCardPayment card) {
            PaymentChoicesFragment.this.swipeEditCC(card);
        }

        @Override
        public void editPaymentList(List<CreditCardPayment> cards) {
            PaymentChoicesFragment.this.editPaymentList(cards);
        }

        @Override
        public void editRecentList(List<CreditCardPayment> cards) {
            PaymentChoicesFragment.this.editRecentList(cards);
        }

        @Override
        public void onActivePaymentSelected() {
            PaymentChoicesFragment.this.onActivePaymentSelected();
        }

        @Override
        public void onNewPaymentSelected() {
            PaymentChoicesFragment.this.onNewPaymentSelected();
        }

        @Override
        public void onOtherPaymentsExpanded() {
            PaymentChoicesFragment.this.onOtherPaymentsExpanded();
        }

        @Override
        public boolean isAndroidPayEnabled() {
            return PaymentChoicesFragment.this.isAndroidPayEnabled();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_choices, container, false);

        // Injection has to come before bus.register because bus is an injected field and is null
        // until this call.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);

        if (listener != null) {
            // Read early so getRecentPayment answers before cards load; initCreditCards reads it
            // again afterwards.
            recentPayment = listener.getRecentPayment();
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Built with methodsListener so the nested list's actions route back into this fragment;
        // commitAllowingStateLoss avoids an exception if state has already been saved.
        paymentMethodsFragment = PaymentMethodsFragment.makeInstance(methodsListener, false, false, sourceScreen);
        transaction.replace(R.id.paymentMethodsContainer, paymentMethodsFragment);
        transaction.commitAllowingStateLoss();

        if (getContext() != null) {
            LayoutInflater inflaterView = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            otherPaymentsView = inflaterView
                    .inflate(R.layout.other_payment_methods, binding.cardList, false);

            // Toggles on the current flag: when expanded it shows the down arrow, hides the
            // container and closeContainer clears the flag; otherwise the reverse, with
            // openContainer setting it.
            otherPaymentsView.setOnClickListener(v -> {

                ImageView arrow = otherPaymentsView.findViewById(R.id.imageArrow);
                if (expanded) {
                    arrow.setImageDrawable(ContextCompat.getDrawable(binding.paymentMethodsContainer.getContext(), R.drawable.ic_small_arrow_black_down));
                    binding.paymentMethodsContainer.setVisibility(View.GONE);
                    closeContainer();
                } else {
                    arrow.setImageDrawable(ContextCompat.getDrawable(binding.paymentMethodsContainer.getContext(), R.drawable.ic_small_arrow_black_up));
                    binding.paymentMethodsContainer.setVisibility(View.VISIBLE);
                    openContainer();
                }
            });

            // Added as a non-selectable footer so the row reacts only through its own click
            // listener.
            binding.cardList.addFooterView(otherPaymentsView, null, false);
        }

        // The remote fetch happens only when the remote flag and fetchCards are both true;
        // otherwise cached cards are used at once.
        if (RemoteConfig.getInstance().isCardsApiEnabled() && fetchCards) {
            showProgressDialog();

            CreditCardManager.getInstance().retrieveCreditCards(new CreditCardsCallback() {
                @Override
                public void complete(int responseCode, Object data) {
                    // This fragment is registered on the bus, so onCreditCardsRetrieved handles
                    // this event here as well, before initCreditCards rebuilds the lists.
                    bus.post(new CreditCardsLoadedEvent());
                    initCreditCards();
                    hideProgressDialog();
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();

                    // Network failures only log, when logging is on, and post
                    // CreditCardsErrorEvent for other subscribers. Other failures show a banner,
                    // and only while the fragment is added, since getString needs an attached
                    // context.
                    boolean networkError = throwable instanceof NetworkException;
                    if (networkError) {
                        if (LoggingUtil.isLoggingEnabled()) {
                            Log.e("PaymentChoicesFragment", "====================retrieveCreditCards error===================" );
                        }
                        bus.post(new CreditCardsErrorEvent());

                    } else if (isAdded()) {
                        if (throwable instanceof ApiException) {
                            ApiError apiError = ((ApiException) throwable).getError();
                            // A non-empty API message is shown with its own code; a null or empty
                            // one falls back to the generic text with the fixed
                            // CREDIT_CARDS_API_ERROR code.
                            if (apiError.getMessage() != null && apiError.getMessage().length() > 0) {
                                showErrorBannerForAPI(apiError.getMessage(), apiError.getCode(), sourceScreen);
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR", sourceScreen);
                            }
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR", sourceScreen);
                        }
                    }
                }
            });
        } else {
            initCreditCards();

            // notify the lock to pick up the new values
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so each created view holds exactly one bus
        // registration.
        bus.unregister(this);
        super.onDestroyView();
    }

    /**
     * Rebuilds both lists from the card cache, chooses the highlighted card and sets the open or
     * closed state to match.
     */
    private void initCreditCards() {
        List<CreditCardPayment> creditCards = new ArrayList<>();

        for (CreditCardPayment creditCard : CreditCardManager.getInstance().getCreditCards()) {
            // Reset user-entered CVV when list is refreshed
            creditCard.setCvv("");
            creditCard.setCvvValidated(false);
            creditCards.add(creditCard);
        }

        defaultPayment = null;
        // The first primary card wins; with no primary card defaultPayment stays null.
        for (CreditCardPayment creditCard : creditCards) {
            if (creditCard.isPrimary()) {
                defaultPayment = creditCard;
                break;
            }
        }

        if (listener != null) {
            recentPayment = listener.getRecentPayment();
            // Fallback when nothing is chosen: with cards [A, B], neither primary and no recent
            // card from the listener, A becomes the recent card and the nested list starts closed.
            if (recentPayment == null && defaultPayment == null && !creditCards.isEmpty()) {
                recentPayment = creditCards.get(0);
            }
        }

        // The list opens only when neither a recent nor a primary card exists, for example with no
        // cards at all.
        expanded = recentPayment == null && defaultPayment == null;
        ImageView arrow = otherPaymentsView.findViewById(R.id.imageArrow);
        if (expanded) {
            if (getContext() != null) {
                arrow.setImageDrawable(ContextCompat.getDrawable(binding.paymentMethodsContainer.getContext(), R.drawable.ic_small_arrow_black_up));
                binding.paymentMethodsContainer.setVisibility(View.VISIBLE);
            }
            // openContainer and closeContainer run even without a context because they do their
            // own attachment checks.
            openContainer();
        } else {
            if (getContext() != null) {
                arrow.setImageDrawable(ContextCompat.getDrawable(binding.paymentMethodsContainer.getContext(), R.drawable.ic_small_arrow_black_down));
                binding.paymentMethodsContainer.setVisibility(View.GONE);
            }
            closeContainer();
        }

        // default to card with id first, then check for isDefault
        CreditCardPayment selectedCard = recentPayment != null && recentPayment.getId() != null ? recentPayment : defaultPayment;
        // A recent card counts only if it has an id. With a recent card whose id is null and a
        // primary card P, P is highlighted instead.
        updateMostRecent(selectedCard);

        updateCardList(creditCards);
    }

    public void enableAndroidPay(boolean enabled) {
        if (paymentMethodsFragment != null) {
            paymentMethodsFragment.enableAndroidPay(enabled);
        }
    }

    public void updateMostRecent(CreditCardPayment newRecentPayment) {
        if (payments == null) {
            payments = new ArrayList<>();
        } else {
            payments.clear();
        }

        if (newRecentPayment != null) {
            payments.add(newRecentPayment);
        }

        // Both adapter types share the payments list; RECENT is chosen when PaymentUtils.isSet
        // accepts the card, otherwise OTHER.
        adapter = PaymentUtils.isSet(newRecentPayment)
                    ? new PaymentListAdapter(getActivity(), payments, PaymentType.RECENT, false, methodsListener)
                    : new PaymentListAdapter(getActivity(), payments, PaymentType.OTHER, false, methodsListener);

        recentPayment = newRecentPayment;

        if (binding != null) {
            // The adapter is detached first and reattached last, so the footer is changed while no
            // adapter is set.
            binding.cardList.setAdapter(null);

            // Removing before adding keeps a single footer. With no card the footer is removed
            // entirely, so the toggle row disappears.
            if (!payments.isEmpty()) {
                binding.cardList.removeFooterView(otherPaymentsView);
                binding.cardList.addFooterView(otherPaymentsView, null, false);
                adapter.setActivePayment(newRecentPayment);
            } else {
                binding.cardList.removeFooterView(otherPaymentsView);
                adapter.setActivePayment(null);
            }

            binding.cardList.setAdapter(adapter);
        }
    }

    /**
     * Sets expanded false even when the hide cannot be committed. openContainer, by contrast, sets
     * it true only after a show is committed.
     */
    private void closeContainer() {
        // Shares this fragment's monitor with onCreditCardsRetrieved; this is separate from the
        // public lock field.
        synchronized (this) {
            if (paymentMethodsFragment != null && isAdded()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.hide(paymentMethodsFragment);
                transaction.commitAllowingStateLoss();
            }
            expanded = false;
        }
    }

    private void openContainer() {
        synchronized (this) {
            if (paymentMethodsFragment != null && isAdded() && getActivity() != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.show(paymentMethodsFragment);
                transaction.commitAllowingStateLoss();
                expanded = true;
            }
        }
    }

    public void updateCardList(List<CreditCardPayment> creditCards) {
        // Updates are dropped until the nested fragment is added.
        if (paymentMethodsFragment != null && paymentMethodsFragment.isAdded()) {
            paymentMethodsFragment.updateCardList(creditCards);
        }
    }

    public void updateSelectedPayment(CreditCardPayment payment) {
        if (adapter != null) {
            adapter.setActivePayment(payment);
        }
    }

    /**
     * Stores the entered value and marks the card validated; a later initCreditCards clears both
     * again.
     */
    public void validateCVV(CreditCardPayment creditCard, String cvv) {
        if (creditCard != null && cvv != null) {
            creditCard.setCvv(cvv);
            creditCard.setCvvValidated(true);
        }
    }

    /**
     * Returns null until updateMostRecent has built an adapter.
     */
    public CreditCardPayment getSelectedPayment() {
        if (adapter != null) {
            return adapter.getActivePayment();
        }
        return null;
    }

    /**
     * Null before onCreateView has created the nested fragment.
     */
    public List<CreditCardPayment> getCreditCards() {
        if (paymentMethodsFragment != null) {
            return paymentMethodsFragment.getCreditCards();
        }

        return null;
    }

    /**
     * Redraws the top list and asks the nested fragment to rebuild its lists, so both show the new
     * active card.
     */
    private void onPaymentSelected() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (paymentMethodsFragment != null ) {
            paymentMethodsFragment.updatePaymentLists();
        }
    }

    @Override
    public void addCC() {
        if (listener != null) {
            listener.addCC();
        }
    }

    @Override
    public void editCC(CreditCardPayment card) {
    }

    @Override
    public void deleteCC(CreditCardPayment card) {
    }

    @Override
    public boolean isAndroidPayEnabled() {
        return listener != null && listener.isAndroidPayEnabled();
    }

    /**
     * The listener receives the list before the recent card is taken out. Removal then changes
     * that same list in place, and only the first matching card is removed.
     */
    @Override
    public void editPaymentList(List<CreditCardPayment> list) {
        if (listener != null) {
            listener.editPaymentList(list);
        }

        // remove the recent payment card if it is still in the list
        if (list != null && recentPayment != null) {
            Iterator<CreditCardPayment> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (PaymentUtils.isSameCard(recentPayment, iterator.next())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    @Override
    public CreditCardPayment getRecentPayment() {
        return recentPayment;
    }

    @Override
    public void editRecentList(List<CreditCardPayment> list) {
        if (listener != null) {
            listener.editRecentList(list);
        }
    }

    @Override
    public void swipeEditCC(CreditCardPayment creditCard) {
    }

    /**
     * Reported over the bus as ActivePaymentSelectedEvent rather than to the listener.
     */
    @Override
    public void onActivePaymentSelected() {
        onPaymentSelected();
        bus.post(new ActivePaymentSelectedEvent());
    }

    /**
     * Both lists are refreshed before the listener is told, so it sees the updated state.
     */
    @Override
    public void onNewPaymentSelected() {
        onPaymentSelected();

        if (listener != null) {
            listener.onNewPaymentSelected();
        }
    }

    @Override
    public void onOtherPaymentsExpanded() {
        if (listener != null) {
            listener.onOtherPaymentsExpanded();
        }
    }

    /**
     * Runs synchronously when this fragment posts CreditCardsLoadedEvent after a fetch, and for
     * any other post of that event while registered.
     */
    @Subscribe
    public void onCreditCardsRetrieved(CreditCardsLoadedEvent event) {
        synchronized (this) {
            // When credit cards are loaded, check to see if the updated list contains our recent payment
            List<CreditCardPayment> updatedCards = CreditCardManager.getInstance().getCreditCards();

            CreditCardPayment activePaymentResponse = listener != null ? listener.getRecentPayment() : null;

            // if we already have a recent payment object that does not have an id, look for a matching credit card
            if (updatedCards != null && activePaymentResponse != null && activePaymentResponse.getId() == null) {
                // There is no break, so if several cards match, each overwrites the last and the
                // final match is what stays stored and kept as recentPayment.
                for (CreditCardPayment creditCard : updatedCards) {
                    if (PaymentUtils.isSameCard(activePaymentResponse, creditCard)) {
                        // replace our recent payment for this new copy
                        DunkinSettingsManager.getInstance().setHppRecentPayment(creditCard);
                        recentPayment = creditCard;
                    }
                }
            }
        }
    }
}
