package common;

/**
 * Receives the outcome of an operation (see ResultCallback); onComplete is called once it is
 * over, whatever the outcome.
 */
public interface CompletionCallback extends ResultCallback<Object> {

    default void onComplete() {
    }
}
