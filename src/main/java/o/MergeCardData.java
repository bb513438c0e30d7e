package o;

import app.CardDetails;

/**
 * One card of a balance merge: the card and its balance.
 */
public class MergeCardData {

    private final CardDetails card;
    private final double balance;

    public MergeCardData(CardDetails card, double balance) {
        this.card = card;
        this.balance = balance;
    }

    public CardDetails getCard() {
        return card;
    }

    public double getBalance() {
        return balance;
    }
}
