package common;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment cards a scheduled order can be switched to.
 */
public class ChangeablePaymentCards {

    private static final ChangeablePaymentCards INSTANCE = new ChangeablePaymentCards();

    private List<Object> cards = new ArrayList<>();

    public static ChangeablePaymentCards getChangeablePaymentCards() {
        return INSTANCE;
    }

    public List<Object> get() {
        return cards;
    }

    private Object selectedCard;

    /** Marks the card as the one the scheduled order pays with (or clears it when it was). */
    public void setSelected(Object card, boolean selected) {
        if (selected) {
            selectedCard = card;
        } else if (selectedCard == card) {
            selectedCard = null;
        }
    }

    /** The card the scheduled order pays with, or null. */
    public Object getSelectedCard() {
        return selectedCard;
    }

    public void update(List<Object> cards) {
        this.cards = cards != null ? cards : new ArrayList<>();
    }
}
