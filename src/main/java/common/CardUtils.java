package common;

import android.content.Context;

import java.util.Locale;

import o.ContextHelper;

/**
 * Card-brand names and images for payment cards, by the card type the API sends ("VISA",
 * "MASTERCARD", "AMEX", ...).
 */
public class CardUtils extends CommonUtils {

    /** The brand as shown to the guest: "Visa", "Mastercard", "American Express", ... */
    public static String getCardDisplayName(String cardType) {
        switch (brand(cardType)) {
            case "visa":
                return "Visa";
            case "mastercard":
                return "Mastercard";
            case "amex":
                return "American Express";
            case "discover":
                return "Discover";
            case "jcb":
                return "JCB";
            case "diners":
                return "Diners Club";
            default:
                return cardType == null ? "" : cardType;
        }
    }

    public static String getCardTypeName(String cardType) {
        return getCardDisplayName(cardType);
    }

    /** "Visa ending in 1234"; just the brand when the last digits are unknown. */
    public static CharSequence getCardDisplayText(Context context, String cardType, String lastDigits) {
        String name = getCardDisplayName(cardType);
        return lastDigits == null || lastDigits.isEmpty() ? name : name + " ending in " + lastDigits;
    }

    /**
     * Whether two payments are the same card: the same card id when both have one, else the same
     * type and the same number.
     */
    public static boolean isSameCard(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment first,
                                     com.ixverix.android.sdk.payment.creditcard.CreditCardPayment second) {
        if (first == null || second == null) {
            return false;
        }
        if (first == second) {
            return true;
        }
        String firstId = first.getCreditCardId();
        String secondId = second.getCreditCardId();
        if (firstId != null && secondId != null) {
            return firstId.equals(secondId);
        }
        return java.util.Objects.equals(first.getCardType(), second.getCardType())
                && java.util.Objects.equals(first.getCardNumber(), second.getCardNumber());
    }

    /** The small brand image, or 0 when the type or the image is unknown. */
    public static int getCardImageResource(String cardType) {
        String name;
        switch (brand(cardType)) {
            case "visa":
                name = "img_visa_small";
                break;
            case "mastercard":
                name = "img_mastercard_small";
                break;
            case "amex":
                name = "img_american_express_card_small";
                break;
            case "discover":
                name = "img_dscover_card_small";
                break;
            case "jcb":
                name = "img_jcb_card_small";
                break;
            case "diners":
                name = "img_diners_club_card_small";
                break;
            default:
                return 0;
        }
        Context context = ContextHelper.getContext();
        return context == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getCardIcon(String cardType) {
        return getCardImageResource(cardType);
    }

    public static int getCardIconResource(String cardType) {
        return getCardImageResource(cardType);
    }

    /** One key per brand, whatever spelling the API used. */
    private static String brand(String cardType) {
        if (cardType == null) {
            return "";
        }
        String key = cardType.replace(" ", "").replace("_", "").toLowerCase(Locale.ROOT);
        switch (key) {
            case "visa":
                return "visa";
            case "mastercard":
            case "mc":
                return "mastercard";
            case "amex":
            case "americanexpress":
                return "amex";
            case "discover":
                return "discover";
            case "jcb":
                return "jcb";
            case "diners":
            case "dinersclub":
                return "diners";
            default:
                return key;
        }
    }
}
