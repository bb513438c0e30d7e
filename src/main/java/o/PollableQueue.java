/*
 * Narrows BasicQueue by redeclaring poll() to return the element type T.
 */
package o;

public interface PollableQueue<T> extends BasicQueue<T> {
    @Override
    T poll();
}
