package common;

/**
 * Taps on an item row of the order.
 */
public interface OrderItemListener {
}
