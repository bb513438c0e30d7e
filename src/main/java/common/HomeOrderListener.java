package common;

/**
 * Implemented by the home screen, which starts orders from its tiles.
 */
public interface HomeOrderListener {
}
