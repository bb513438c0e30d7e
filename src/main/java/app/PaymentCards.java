package app;

/**
 * Values the manage payments list row shows for a payment card: the last four digits of its
 * number and whether the row hides its arrow to the card's details.
 */
public final class PaymentCards {

    private PaymentCards() {
    }

    /** The arrow is hidden when there is no card to open. */
    public static boolean isRightImageHidden(PaymentCardModel card) {
        return card == null;
    }

    /** The last four characters of the card's number, the whole number when shorter, "" without one. */
    public static String getLastFourDigits(PaymentCardModel card) {
        String number = card != null ? card.getCardNumber() : null;
        if (number == null) {
            return "";
        }
        number = number.trim();
        return number.length() > 4 ? number.substring(number.length() - 4) : number;
    }
}
