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

    public void update(List<Object> cards) {
        this.cards = cards != null ? cards : new ArrayList<>();
    }
}
