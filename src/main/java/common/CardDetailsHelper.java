package common;

import android.content.Context;

import java.util.Objects;

/**
 * What the hosted-payment edit-card screen reads from a saved {@link HppCreditCard}: its header
 * name and spoken description, whether it is the stored recent payment, and which billing
 * fields (and other editable values) differ from what is saved.
 */
public final class CardDetailsHelper {

    private CardDetailsHelper() {
    }

    /** "Visa ending in 1234", as {@link CardUtils#getCardDisplayText} shows it. */
    public static CharSequence getCardDisplayName(Context context, String cardType, String last4) {
        return CardUtils.getCardDisplayText(context, cardType, last4);
    }

    /** The header read aloud: the brand, then the last digits one by one ("Visa ending in 1 2 3 4"). */
    public static String getCardContentDescription(String cardType, String last4) {
        String name = CardUtils.getCardDisplayName(cardType);
        if (last4 == null || last4.isEmpty()) {
            return name;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < last4.length(); i++) {
            if (i > 0) {
                digits.append(' ');
            }
            digits.append(last4.charAt(i));
        }
        return name + " ending in " + digits;
    }

    /** Whether the stored payment is this card: the same card id, else the same id. */
    public static boolean isSameCard(HppCreditCard card, app.PaymentMethod payment) {
        if (card == null || payment == null || payment.getId() == null) {
            return false;
        }
        return payment.getId().equals(card.getCardId()) || payment.getId().equals(card.getId());
    }

    public static boolean isCityUnchanged(HppCreditCard card, String city) {
        return same(address(card) == null ? null : address(card).getCity(), city);
    }

    public static boolean isZipUnchanged(HppCreditCard card, String zip) {
        return same(address(card) == null ? null : address(card).getZip(), zip);
    }

    public static boolean isAddressUnchanged(HppCreditCard card, String address) {
        return same(address(card) == null ? null : address(card).getAddress(), address);
    }

    public static boolean isFirstNameUnchanged(HppCreditCard card, String firstName) {
        return same(address(card) == null ? null : address(card).getFirstName(), firstName);
    }

    public static boolean isLastNameUnchanged(HppCreditCard card, String lastName) {
        return same(address(card) == null ? null : address(card).getLastName(), lastName);
    }

    /**
     * Whether any editable value differs from the saved card: the primary flag, the expiration
     * (shown as "M/YY", as the screen fills it), the billing names, address, zip, city or state.
     * With no saved card everything counts as a change.
     */
    public static boolean hasChanges(HppCreditCard card, boolean primary, String expiration, String firstName,
                                     String lastName, String address, String zip, String city, String state) {
        if (card == null) {
            return true;
        }
        if (primary != Boolean.TRUE.equals(card.isPrimary())) {
            return true;
        }
        int month = card.getExpirationMonth() == null ? -1 : card.getExpirationMonth();
        int year = card.getExpirationYear() == null ? -1 : card.getExpirationYear();
        if (year > 2000) {
            year -= 2000;
        }
        if (!same(month + "/" + year, expiration)) {
            return true;
        }
        BillingAddress billing = card.getBillingAddress();
        return !isFirstNameUnchanged(card, firstName) || !isLastNameUnchanged(card, lastName)
                || !isAddressUnchanged(card, address) || !isZipUnchanged(card, zip)
                || !isCityUnchanged(card, city) || !same(billing == null ? null : billing.getState(), state);
    }

    private static BillingAddress address(HppCreditCard card) {
        return card == null ? null : card.getBillingAddress();
    }

    /** Equal after trimming, with null and empty counting as the same. */
    private static boolean same(String saved, String entered) {
        String a = saved == null ? "" : saved.trim();
        String b = entered == null ? "" : entered.trim();
        return Objects.equals(a, b);
    }
}
