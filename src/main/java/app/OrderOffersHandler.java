package app;

/**
 * Handles the available discounts row of the order offers layout.
 */
public interface OrderOffersHandler {
    void onAvailableDiscountsClick();
}
