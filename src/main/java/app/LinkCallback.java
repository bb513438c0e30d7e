package app;

/**
 * Callback for the result of handling a link that LinkHandler was given.
 */
public interface LinkCallback {
}
