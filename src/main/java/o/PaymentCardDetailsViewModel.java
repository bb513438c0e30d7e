package o;

import androidx.lifecycle.ViewModel;

import com.ixverix.android.sdk.payment.Address;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State of the payment card screen: the card number patterns that tell the brand of a typed
 * number, and whether the edited values differ from the saved card.
 */
public class PaymentCardDetailsViewModel extends ViewModel {

    /**
     * In this order: VISA, MC (51-55), AMEX, DISC, DINERSCLUB, JCB, MC (2-series). The screen
     * picks the brand by the position of the first matching pattern.
     */
    private static final List<String> PATTERNS = Arrays.asList(
            "^4[0-9]{12}(?:[0-9]{3})?$",
            "^5[1-5][0-9]{14}$",
            "^3[47][0-9]{13}$",
            "^6(?:011|5[0-9]{2})[0-9]{12}$",
            "^3(?:0[0-5]|[68][0-9])[0-9]{11}$",
            "^(?:2131|1800|35[0-9]{3})[0-9]{11}$",
            "^2(?:2(?:2[1-9]|[3-9][0-9])|[3-6][0-9]{2}|7(?:[01][0-9]|20))[0-9]{12}$");

    private final List<String> cardPatterns = new ArrayList<>();

    public void loadCardPatterns() {
        if (cardPatterns.isEmpty()) {
            cardPatterns.addAll(PATTERNS);
        }
    }

    public List<String> getCardPatterns() {
        return cardPatterns;
    }

    /**
     * Whether any editable value differs from the saved card: the primary flag, the expiration
     * (as the screen shows it, "M/YY"), the billing names, address lines, zip, city or state.
     * Without a saved card everything counts as a change.
     */
    public boolean hasChanges(CreditCardPayment card, boolean primary, String expiration, String firstName,
                              String lastName, String address, String apartment, String zip, String city,
                              String state) {
        if (card == null) {
            return true;
        }
        if (primary != card.isPrimary()) {
            return true;
        }
        int year = card.getExpirationYear();
        if (year > 2000) {
            year -= 2000;
        }
        if (card.getExpirationMonth() > 0 && !same(card.getExpirationMonth() + "/" + year, expiration)) {
            return true;
        }
        Address billing = card.getBillingAddress();
        if (billing == null) {
            return true;
        }
        return !same(billing.getFirstName(), firstName) || !same(billing.getLastName(), lastName)
                || !same(billing.getLine1(), address) || !same(billing.getLine2(), apartment)
                || !same(card.getZipCode(), zip) || !same(billing.getCity(), city)
                || !same(billing.getState(), state);
    }

    /** Equal after trimming, with null and empty counting as the same. */
    private static boolean same(String saved, String entered) {
        String a = saved == null ? "" : saved.trim();
        String b = entered == null ? "" : entered.trim();
        return a.equals(b);
    }
}
