/*
 * Shows the user's saved credit and gift cards in a RecyclerView and lets them pick one to pay a
 * given amount with, reporting each choice to an outer PaymentCardListener. That listener also
 * decides which card types are enabled. onCreateView may ask GiftCardManager to refetch the
 * enabled card types and builds the adapter from the manager's lists once the fetches finish.
 * Public update, add and remove methods reach the adapter only after it exists. Payment callbacks
 * from the adapter come back through this class, which forwards them to the listener and refreshes
 * paymentView with the current amount.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.dunkinbrands.otgo.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import common.CardsChangedEvent;
import common.AuthenticationRequiredEvent;
import common.CreditCardsRetrievedEvent;
import common.FadeItemAnimator;
import common.GiftCardManager;
import app.NetworkException;
import common.PaymentCardAdapter;
import common.PaymentCardListener;
import app.PaymentMethod;
import common.ResultCallback;
import app.SelectPaymentFragmentBinding;
import o.TabFragment;
import o.ShortNameEventBus;
import o.BusEventReceiver;
import androidx.databinding.DataBindingUtil;

public class SelectPaymentCardFragment extends TabFragment implements PaymentCardListener {
    @Inject
    public ShortNameEventBus bus;

    /**
     * Order total shown in paymentView and given to the adapter; setPaymentAmount can change it
     * later.
     */
    private double amount;
    /**
     * Set only by newInstance; while it is null, both card types count as disabled and no
     * selection is reported.
     */
    private PaymentCardListener listener;
    private SelectPaymentFragmentBinding binding;
    /**
     * Null until populateAdapter runs, so every adapter-backed method below is a no-op or returns
     * null before then.
     */
    private PaymentCardAdapter adapter;

    /**
     * Holds listener and amount in plain fields rather than fragment arguments, so they exist only
     * on the instance built here.
     */
    public static SelectPaymentCardFragment newInstance(final PaymentCardListener listener, final double amount) {
        final SelectPaymentCardFragment fragment = new SelectPaymentCardFragment();

        fragment.listener = listener;
        fragment.amount = amount;

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (SelectPaymentFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.select_payment_fragment, container, false);

        // Injection must come before any use of bus, since the field stays null until this call
        // fills it.
        DunkinApplication.get().getComponent().inject(this);
        bus.ˏ(this);

        this.binding.recyclerView.setLayoutManager(new ErrorEatingLinearLayoutManager(getActivity()));
        this.binding.recyclerView.setItemAnimator(new FadeItemAnimator() {
            @Override
            public boolean animateAdd(RecyclerView.ViewHolder holder) {
                // Whatever alpha super.animateAdd leaves on the view, it is reset to fully opaque
                // so added rows are never left faded.
                boolean ret = super.animateAdd(holder);

                holder.itemView.setAlpha(1f);

                return ret;
            }
        });

        // Counts outstanding card requests; the adapter is filled once all of them have finished.
        final AtomicInteger pendingCount = new AtomicInteger(0);

        // Runs a fetch only when the listener enables gift cards and the manager says a fetch is
        // needed; otherwise the adapter uses whatever gift cards the manager already holds.
        if (isGiftCardEnabled() && GiftCardManager.getInstance().shouldFetchGiftCards()) {
            pendingCount.incrementAndGet();
            showLoading();
            GiftCardManager.getInstance().fetchGiftCards(new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // CardsChangedEvent goes to onGiftCardsRetrievedEvent below, which pushes the
                    // manager's gift cards into the adapter if it already exists.
                    bus.ˊ(new CardsChangedEvent());
                    // With both fetches started the count is 2: the first callback drops it to 1
                    // and waits, the second drops it to 0 and builds the adapter. If a callback
                    // runs before the next fetch starts, the count hits zero in between and
                    // populateAdapter runs again later, rebuilding the adapter each time.
                    if (pendingCount.decrementAndGet() <= 0) {
                        hideLoading();
                        populateAdapter();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // A NetworkException also posts AuthenticationRequiredEvent; the adapter is
                    // still built from the cards on hand.
                    if (e instanceof NetworkException) {
                        bus.ˊ(new AuthenticationRequiredEvent());
                    }

                    if (pendingCount.decrementAndGet() <= 0) {
                        hideLoading();
                        populateAdapter();
                    }
                }
            });
        }

        if (isCreditCardEnabled() && GiftCardManager.getInstance().shouldFetchCreditCards()) {
            pendingCount.incrementAndGet();
            showLoading();
            GiftCardManager.getInstance().fetchCreditCards(new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    bus.ˊ(new CardsChangedEvent());
                    if (pendingCount.decrementAndGet() <= 0) {
                        hideLoading();
                        populateAdapter();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Posted even on failure, so onCreditCardsRetrievedEvent reloads the adapter's
                    // credit cards from the manager.
                    bus.ˊ(new CreditCardsRetrievedEvent());

                    if (e instanceof NetworkException) {
                        bus.ˊ(new AuthenticationRequiredEvent());
                    }

                    if (pendingCount.decrementAndGet() <= 0) {
                        hideLoading();
                        populateAdapter();
                    }
                }
            });
        }

        // Zero here means no fetch was started, so the adapter is built right away instead of in a
        // callback.
        if (pendingCount.get() <= 0) {
            populateAdapter();
        }

        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onCreateView, where bus is injected, may never have run for this
        // instance.
        if (bus != null) {
            bus.ॱ(this);
        }
    }

    /**
     * Replaces any earlier adapter with one built from the manager's current lists, then shows and
     * reports its default selection. The listener gets onPaymentSelected even when that selection
     * is null.
     */
    private void populateAdapter() {
        List<GiftCard> validatedGiftCards = GiftCardManager.getInstance().getGiftCards();
        List<CreditCardPayment> validatedCreditCards = GiftCardManager.getInstance().getCreditCards();
        this.adapter = new PaymentCardAdapter(getActivity(), validatedCreditCards, validatedGiftCards, null, this.amount, this);
        binding.recyclerView.setAdapter(adapter);
        binding.paymentView.setPayment(adapter.getSelectedPayment(), this.amount);

        if (this.listener != null) {
            listener.onPaymentSelected(adapter.getSelectedPayment());
        }
    }

    public void updateGiftCards(List<GiftCard> giftCards) {
        if (this.adapter != null) {
            this.adapter.updateGiftCards(giftCards);
        }
    }

    public void addGiftCard(GiftCard giftCard) {
        if (this.adapter != null) {
            this.adapter.addGiftCard(giftCard);
        }
    }

    public void updateCreditCards(List<CreditCardPayment> creditCards, boolean isValidating) {
        if (this.adapter != null) {
            this.adapter.updateCreditCards(creditCards, isValidating);
        }
    }

    public void removeGiftCard(GiftCard giftCard) {
        if (this.adapter != null) {
            this.adapter.removeGiftCard(giftCard);
        }
    }

    public void addCreditCard(CreditCardPayment creditCard) {
        if (this.adapter != null) {
            this.adapter.addCreditCard(creditCard);
        }
    }

    /**
     * The amount is always stored, so a later populateAdapter uses it even when no adapter exists
     * yet.
     */
    public void setPaymentAmount(double amount) {
        this.amount = amount;
        if (this.adapter != null) {
            binding.paymentView.setPayment(adapter.getSelectedPayment(), amount);
            this.adapter.setPaymentAmount(amount);
        }
    }

    /**
     * Drops a selection whose type has since been disabled. For example, a selected gift card
     * after the listener turns gift cards off is cleared to null; any other case just redraws the
     * rows.
     */
    public void refreshSelection() {
        PaymentMethod selectedPayment = getSelectedPayment();
        if (selectedPayment != null && ((selectedPayment.getType() == PaymentMethod.Type.CreditCard && !isCreditCardEnabled())
                || (selectedPayment.getType() == PaymentMethod.Type.GiftCard && !isGiftCardEnabled()))) {
            setSelectedPayment(null);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills rect with the list's visible area in its own coordinates and returns false when the
     * list is fully clipped.
     */
    public boolean isRectVisible(Rect rect) {
        return this.binding.recyclerView.getLocalVisibleRect(rect);
    }

    public PaymentMethod getSelectedPayment() {
        return this.adapter != null ? this.adapter.getSelectedPayment() : null;
    }

    public void setSelectedPayment(PaymentMethod payment) {
        if (this.adapter != null) {
            this.adapter.setSelectedPayment(payment);
            this.adapter.notifyDataSetChanged();
            // Reports the new selection, null included, to the listener and to paymentView as an
            // update rather than a fresh pick.
            onPaymentUpdated(payment);
        }
    }

    /**
     * Only a selected credit card takes the CVV and is marked as entered; a gift card or no
     * selection leaves everything unchanged.
     */
    public void setCvv(String cvv) {
        PaymentMethod selectedPayment = getSelectedPayment();
        if (selectedPayment != null) {
            if (selectedPayment.getType() == PaymentMethod.Type.CreditCard) {
                CreditCardPayment creditCardPayment = selectedPayment.getCreditCardPayment();
                creditCardPayment.setCvv(cvv);
                creditCardPayment.setCvvEntered(true);
            }
        }
    }

    /**
     * Resets the selected credit card's CVV to empty and clears its entered flag; other payment
     * types are untouched.
     */
    public void clearCvv() {
        PaymentMethod selectedPayment = getSelectedPayment();
        if (selectedPayment != null) {
            if (selectedPayment.getType() == PaymentMethod.Type.CreditCard) {
                CreditCardPayment creditCardPayment = selectedPayment.getCreditCardPayment();
                creditCardPayment.setCvv("");
                creditCardPayment.setCvvEntered(false);
            }
        }
    }

    @Override
    public void onPaymentSelected(PaymentMethod payment) {
        if (this.listener != null) {
            this.listener.onPaymentSelected(payment);
        }

        this.binding.paymentView.setPayment(payment, amount);
    }

    @Override
    public void onPaymentUpdated(PaymentMethod payment) {
        if (this.listener != null) {
            this.listener.onPaymentUpdated(payment);
        }

        this.binding.paymentView.setPayment(payment, amount);
    }

    @Override
    public void onAddCreditCardRequested() {
        if (this.listener != null) {
            this.listener.onAddCreditCardRequested();
        }
    }

    @Override
    public void onAddGiftCardRequested() {
        if (this.listener != null) {
            this.listener.onAddGiftCardRequested();
        }
    }

    @Override
    public void onGiftCardSelected(GiftCard giftCard, int position, double orderTotal) {
        if (this.listener != null) {
            this.listener.onGiftCardSelected(giftCard, position, orderTotal);
        }
    }

    @Override
    public boolean isGiftCardEnabled() {
        // With no listener both card types are reported as disabled, which also stops onCreateView
        // from fetching.
        return this.listener != null && this.listener.isGiftCardEnabled();
    }

    @Override
    public boolean isCreditCardEnabled() {
        return this.listener != null && this.listener.isCreditCardEnabled();
    }

    /**
     * Receives the CreditCardsRetrievedEvent posted by the credit card error path above; the false
     * argument is passed through as the adapter's isValidating flag.
     */
    @BusEventReceiver
    public void onCreditCardsRetrievedEvent(CreditCardsRetrievedEvent event) {
        // Events can arrive after the fragment is removed, and isAdded() skips them then.
        if (isAdded()) {
            updateCreditCards(GiftCardManager.getInstance().getCreditCards(), false);
        }
    }

    /**
     * Receives the CardsChangedEvent posted after either fetch succeeds, so a credit card success
     * also reloads gift cards.
     */
    @BusEventReceiver
    public void onGiftCardsRetrievedEvent(CardsChangedEvent event) {
        if (isAdded()) {
            updateGiftCards(GiftCardManager.getInstance().getGiftCards());
        }
    }

    /**
     * Catches an IndexOutOfBoundsException thrown during child layout and drops it, so that layout
     * pass ends without rethrowing.
     */
    public class ErrorEatingLinearLayoutManager extends LinearLayoutManager {
        public ErrorEatingLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                //ignore it
            }
        }
    }
}
