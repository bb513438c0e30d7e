package core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists gift cards with their balance for the balance merge. A single-choice list keeps one card
 * checked; a multiple-choice list toggles cards on tap, each check allowed or refused by the
 * {@link SelectionCallback}.
 */
public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.CardHolder> {

    /** Decides which cards may be checked and hears every change of the checked cards. */
    public interface SelectionCallback {
        /** Whether the card may be checked now; with {@code showError} a refusal is shown. */
        boolean canSelect(GiftCard candidate, boolean showError);

        void onSelectionChanged();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        CardHolder(CheckedTextView text) {
            super(text);
            this.text = text;
        }
    }

    private final Context context;
    private final List<GiftCard> cards = new ArrayList<>();
    private final boolean multipleChoice;
    private final SelectionCallback callback;
    private final List<GiftCard> selected = new ArrayList<>();

    public GiftCardAdapter(Context context, List<GiftCard> cards, boolean multipleChoice) {
        this(context, cards, multipleChoice, null);
    }

    public GiftCardAdapter(Context context, List<GiftCard> cards, boolean multipleChoice, SelectionCallback callback) {
        this.context = context;
        if (cards != null) {
            this.cards.addAll(cards);
        }
        this.multipleChoice = multipleChoice;
        this.callback = callback;
    }

    /** Checks the card at the position (in a single-choice list, instead of the one checked before). */
    public void setCheckedPosition(int position) {
        if (position < 0 || position >= cards.size()) {
            return;
        }
        GiftCard card = cards.get(position);
        if (!multipleChoice) {
            selected.clear();
        }
        if (!selected.contains(card)) {
            selected.add(card);
        }
        notifyDataSetChanged();
    }

    /** All the cards listed. */
    public List<GiftCard> getCards() {
        return cards;
    }

    /** The checked cards, in the order they were checked. */
    public List<GiftCard> getSelectedCards() {
        return selected;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckedTextView view = new CheckedTextView(parent.getContext());
        view.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        final GiftCard card = cards.get(position);
        String name = card.getNickname() != null && !card.getNickname().isEmpty() ? card.getNickname() : card.getCardNumberMasked();
        holder.text.setText((name != null ? name + "  " : "")
                + String.format(context.getString(R.string.card_balance_value), card.getBalance()));
        boolean checked = selected.contains(card);
        holder.text.setChecked(checked);
        holder.text.setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        holder.text.setOnClickListener(v -> onCardClicked(card));
    }

    private void onCardClicked(GiftCard card) {
        if (!multipleChoice) {
            return;
        }
        if (selected.contains(card)) {
            selected.remove(card);
        } else if (callback == null || callback.canSelect(card, true)) {
            selected.add(card);
        } else {
            return;
        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onSelectionChanged();
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
