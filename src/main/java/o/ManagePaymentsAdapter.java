package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's gift cards on the manage payments screen; actions go to the listener.
 */
public class ManagePaymentsAdapter extends RecyclerView.Adapter<ManagePaymentsAdapter.CardViewHolder> {

    /** Holds the label of one card. */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        CardViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    private final Object viewModel;
    private final CardActionListener listener;
    private final List<GiftCard> cards = new ArrayList<>();

    public ManagePaymentsAdapter(Object viewModel, CardActionListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    public void setCards(List<GiftCard> updated) {
        cards.clear();
        if (updated != null) {
            cards.addAll(updated);
        }
        notifyDataSetChanged();
    }

    /** Shows the card again where it is listed, matched by id. */
    public void refreshCard(GiftCard card) {
        updateCard(card);
    }

    public void updateCard(GiftCard card) {
        if (card == null) {
            return;
        }
        for (int i = 0; i < cards.size(); i++) {
            if (card.getId() != null && card.getId().equals(cards.get(i).getId())) {
                cards.set(i, card);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void reset() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        GiftCard card = cards.get(position);
        holder.itemView.setOnClickListener(v -> listener.onCardAction(card, 0));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
