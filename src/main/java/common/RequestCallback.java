package common;

/**
 * Receives the outcome of a request (see ResultCallback).
 */
public interface RequestCallback extends ResultCallback<Object> {
}
