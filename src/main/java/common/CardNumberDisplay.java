package common;

/**
 * How a payment card is named on screen.
 */
public final class CardNumberDisplay {

    private CardNumberDisplay() {
    }

    /** The last four digits of the card's number, as the receipts show them. */
    public static String displayCard(Object card) {
        String number = card != null ? card.toString() : "";
        return number.length() > 4 ? number.substring(number.length() - 4) : number;
    }
}
