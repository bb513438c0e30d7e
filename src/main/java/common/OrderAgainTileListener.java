package common;

/**
 * Receives clicks on the order-again tiles of the home screen.
 */
public interface OrderAgainTileListener {
}
