package core;

/**
 * Implemented by the home screen.
 */
public interface HomeListener {
}
