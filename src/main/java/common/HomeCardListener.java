package common;

/**
 * Implemented by the home screen, which shows the gift card tile.
 */
public interface HomeCardListener {
}
