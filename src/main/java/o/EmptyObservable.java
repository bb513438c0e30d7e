/*
 * Stateless Observable that never emits an item and completes each subscriber immediately, shared
 * through one singleton.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable extends Observable<Object> implements ScalarCallable<Object> {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final Observable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public Object call() {
        // In RxJava's scalar fusion, a null result from ScalarCallable means an empty source,
        // letting operators skip subscribing.
        return null;
    }

    // Completes the observer right away without emitting any item.
    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
