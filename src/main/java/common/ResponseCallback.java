package common;

/**
 * Receives the response of an API request (see ResultCallback).
 */
public interface ResponseCallback<T> extends ResultCallback<T> {
}
