package common;

/**
 * Implemented by the screens that host the store list and map.
 */
public interface StoreActionListener {
}
