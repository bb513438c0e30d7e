package core;

/**
 * Told when the total of the order was retrieved.
 */
public interface DmaOrderStatusListener {
    void onOrderTotalRetrieved();
}
