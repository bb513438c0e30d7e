package core;

/**
 * Implemented by the home screen, which takes events from the bus.
 */
public interface HomeEvents {
}
