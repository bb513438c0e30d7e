package core;

/**
 * Tells a large order apart: one whose subtotal reaches the configured amount.
 */
public final class OrderAmountUtils {

    private OrderAmountUtils() {
    }

    /** True when the subtotal reaches the threshold in dollars; a threshold of 0 or less is off. */
    public static boolean isLargeOrder(Number thresholdDollars, double subtotal) {
        return thresholdDollars != null && thresholdDollars.doubleValue() > 0
                && subtotal >= thresholdDollars.doubleValue();
    }
}
