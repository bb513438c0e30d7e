package common;

/**
 * Receives clicks on the menu tiles of the home screen.
 */
public interface MenuTileListener {
}
