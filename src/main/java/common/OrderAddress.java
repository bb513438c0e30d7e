package common;

/**
 * The address an order is picked up at.
 */
public interface OrderAddress {
}
