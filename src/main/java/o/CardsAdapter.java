package o;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The gift cards of the manage-cards list: one row a card (its name or masked number and its
 * balance) with a delete button that asks the listener. Rows can be moved (drag to reorder).
 */
public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {

    /** One card row: its label and its delete button. */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final ImageButton deleteButton;

        CardViewHolder(LinearLayout row, TextView label, ImageButton deleteButton) {
            super(row);
            this.label = label;
            this.deleteButton = deleteButton;
        }
    }

    private final Context context;
    private final List<GiftCard> cards = new ArrayList<>();
    private final CardDeleteListener listener;

    public CardsAdapter(Context context, List<GiftCard> cards, CardDeleteListener listener) {
        this.context = context;
        this.listener = listener;
        if (cards != null) {
            this.cards.addAll(cards);
        }
    }

    /** Shows these cards instead of the current ones. */
    public void updateCards(List<GiftCard> newCards) {
        cards.clear();
        if (newCards != null) {
            cards.addAll(newCards);
        }
        notifyDataSetChanged();
    }

    /** Moves the card at {@code from} to {@code to}, as a drag does. */
    public void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= cards.size() || to >= cards.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(cards, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(cards, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    public List<GiftCard> getCards() {
        return cards;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton delete = new ImageButton(context);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        delete.setBackground(null);
        row.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardViewHolder(row, label, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        final GiftCard card = cards.get(position);
        String name = card.getNickname();
        if (name == null || name.isEmpty()) {
            name = card.getCardNumber(true);
        }
        holder.label.setText(String.format(Locale.US, "%s  $%.2f", name != null ? name : "", card.getBalance()));
        holder.deleteButton.setContentDescription(name);
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(card);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
