/*
 * Receives each emitted value together with the event name it was emitted under.
 */
package o;

public interface EventEmitterListener<T> {
    void onEvent(String event, T value);
}
