package app;

import com.ixverix.android.sdk.payment.giftcard.CardArt;

/**
 * A payment card row of the manage payments list: its art, its balance and whether the balance
 * is shown.
 */
public class PaymentCardModel {

    private final CardArt cardArt;
    private final double balance;
    private final boolean balanceShown;
    private String cardNumber;

    public PaymentCardModel(CardArt cardArt, double balance, boolean balanceShown) {
        this.cardArt = cardArt;
        this.balance = balance;
        this.balanceShown = balanceShown;
    }

    public CardArt getCardArt() {
        return cardArt;
    }

    public double getBalance() {
        return balance;
    }

    public boolean isBalanceShown() {
        return balanceShown;
    }

    /** The card's number, or null while it is not known. */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
