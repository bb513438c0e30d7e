package common;

/**
 * Receives what a retrieve call loaded, or its error (see ResultCallback).
 */
public interface RetrieveCallback extends ResultCallback<Object> {
}
