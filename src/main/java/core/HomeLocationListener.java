package core;

/**
 * Implemented by the home screen, which uses the device location for offers and stores.
 */
public interface HomeLocationListener {
}
