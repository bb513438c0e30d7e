package common;

/**
 * Receives the outcome of a background task (see ResultCallback).
 */
public interface TaskCallback extends ResultCallback<Object> {
}
