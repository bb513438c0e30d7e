package o;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * A source that is also an observer; serialized() never wraps twice.
 */
public abstract class RxSubject<T> extends Observable<T> implements Observer<T> {
    /** Returns this if already serialized, otherwise a thread-safe wrapper around it. */
    public final RxSubject<T> serialized() {
        return this instanceof SerializedSubject ? this : new SerializedSubject<>(this);
    }
}
