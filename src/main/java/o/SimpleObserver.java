/*
 * Observer contract with callbacks for subscription, values, errors and completion.
 */
package o;

public interface SimpleObserver<T> {
    void onSubscribe(DisposableHandle d);
    void onNext(T value);
    void onError(Throwable e);
    void onComplete();

}
