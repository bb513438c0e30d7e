/*
 * An empty generic marker whose type parameter ties a key to the event type dispatched with it.
 */
package o;

public class Key<T> {
}
