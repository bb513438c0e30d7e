package common;

/**
 * Implemented by the home screen, which shows the menu and order-again tiles.
 */
public interface HomeTileListener {
}
