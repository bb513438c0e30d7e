/*
 * Anything that accepts an Observer of T through subscribe.
 */
package app;

import io.reactivex.Observer;

public interface Source<T> {
    void subscribe(Observer<? super T> observer);
}
