package common;

/**
 * The kind of order the menu is shown for.
 */
public enum OrderType {
    PICKUP,
    DELIVERY,
    DINE_IN
}
