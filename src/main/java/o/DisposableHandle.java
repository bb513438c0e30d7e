package o;

/**
 * A subscription that can be ended: dispose stops it, isDisposed tells whether it was ended.
 */
public interface DisposableHandle {
    void dispose();

    boolean isDisposed();
}
