package common;

/**
 * Implemented by the screens that handle the results of the screens they start.
 */
public interface ResultHandlerHost {
}
