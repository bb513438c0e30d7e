package common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import app.PaymentMethod;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's gift cards and credit cards to pay with; one of them is selected.
 */
public class PaymentCardAdapter extends RecyclerView.Adapter<PaymentCardAdapter.PaymentViewHolder> {

    /** Holds the label of one card. */
    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        PaymentViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    private final Context context;
    private final List<CreditCardPayment> creditCards = new ArrayList<>();
    private final List<GiftCard> giftCards = new ArrayList<>();
    private double amount;
    private final PaymentCardListener listener;
    private PaymentMethod selectedPayment;

    public PaymentCardAdapter(Context context, List<CreditCardPayment> creditCards, List<GiftCard> giftCards,
                              PaymentMethod selectedPayment, double amount, PaymentCardListener listener) {
        this.context = context;
        if (creditCards != null) {
            this.creditCards.addAll(creditCards);
        }
        if (giftCards != null) {
            this.giftCards.addAll(giftCards);
        }
        this.selectedPayment = selectedPayment;
        this.amount = amount;
        this.listener = listener;
    }

    public PaymentMethod getSelectedPayment() {
        return selectedPayment;
    }

    public void updateGiftCards(List<GiftCard> cards) {
        giftCards.clear();
        if (cards != null) {
            giftCards.addAll(cards);
        }
        notifyDataSetChanged();
    }

    public void addGiftCard(GiftCard card) {
        giftCards.add(card);
        notifyDataSetChanged();
    }

    public void removeGiftCard(GiftCard card) {
        giftCards.remove(card);
        notifyDataSetChanged();
    }

    public void addCreditCard(CreditCardPayment card) {
        creditCards.add(card);
        notifyDataSetChanged();
    }

    /** The order amount the gift cards are checked against. */
    public void setPaymentAmount(double amount) {
        this.amount = amount;
        notifyDataSetChanged();
    }

    /** A null payment clears the selection. */
    public void setSelectedPayment(PaymentMethod selectedPayment) {
        this.selectedPayment = selectedPayment;
    }

    public void updateCreditCards(List<CreditCardPayment> cards, boolean isValidating) {
        creditCards.clear();
        if (cards != null) {
            creditCards.addAll(cards);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        if (position < giftCards.size()) {
            GiftCard card = giftCards.get(position);
            holder.itemView.setOnClickListener(v -> listener.onGiftCardSelected(card, holder.getBindingAdapterPosition(), amount));
        } else {
            holder.itemView.setOnClickListener(v -> listener.onAddCreditCardRequested());
        }
    }

    @Override
    public int getItemCount() {
        return giftCards.size() + creditCards.size();
    }
}
