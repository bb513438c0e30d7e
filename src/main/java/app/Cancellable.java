package app;

/**
 * Implemented by objects that can be cancelled; the call reports a CancelResult.
 */
public interface Cancellable {
    CancelResult cancel();
}
