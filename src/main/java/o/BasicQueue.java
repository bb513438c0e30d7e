package o;

/**
 * Minimal queue used by the stream operators: offer, poll (null when empty), isEmpty and clear.
 */
public interface BasicQueue<T> {
    /**
     * Returns false when the value could not be queued (a full bounded queue).
     */
    boolean offer(T value);

    /**
     * Returns the next value, or null when the queue is empty.
     */
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
