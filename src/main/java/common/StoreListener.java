package common;

/**
 * Implemented by the store list and map screens; the store info views report to it.
 */
public interface StoreListener {
}
