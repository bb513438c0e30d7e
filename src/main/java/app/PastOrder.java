package app;

import common.OrderSummary;

/**
 * An order from the user's order history, offered on the order-again tiles.
 */
public class PastOrder extends OrderSummary {
}
