package common;

/**
 * Receives a store's online status, or the error of the status call (see ResultCallback).
 * {@link #run()} is what waits on the store: it runs once the status call completes (the
 * store answered as open), so a screen can pass it as a lambda.
 */
public interface StoreStatusCallback extends ResultCallback<Object> {

    /** Runs once the store's status is known to be open. */
    void run();

    @Override
    default void complete(int code, Object result) {
        run();
    }
}
