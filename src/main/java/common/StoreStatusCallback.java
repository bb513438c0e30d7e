package common;

/**
 * Receives a store's online status, or the error of the status call (see ResultCallback).
 */
public interface StoreStatusCallback extends ResultCallback<Object> {
}
