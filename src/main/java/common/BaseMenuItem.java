package common;

/**
 * An item that an order holds or that can be added to one.
 */
public interface BaseMenuItem {
}
