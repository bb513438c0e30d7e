package core;

/**
 * Implemented by the home screen, which observes its view model.
 */
public interface HomeObserver {
}
