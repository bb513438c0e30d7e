package common;

/**
 * Payment helpers; the card-brand helpers are inherited from {@link CardUtils}.
 */
public class PaymentUtils extends CardUtils {

    /** The pickup type as the order API names it ("curbside", "walk-up", ...), or "" for none. */
    public static String normalize(PickupSettings.PickupType pickupType) {
        return pickupType == null ? "" : pickupType.getValue();
    }

    public static String normalize(PickupOptions.PickupType pickupType) {
        return pickupType == null ? "" : pickupType.getValue();
    }
}
