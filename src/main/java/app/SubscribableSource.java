/*
 * Single-method interface for pushing T values to a Reactive Streams Subscriber.
 */
package app;

import org.reactivestreams.Subscriber;

public interface SubscribableSource<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
