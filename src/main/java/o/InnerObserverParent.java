package o;

/**
 * Parent of QueuedInnerObserver instances: receives their items, errors and completions and drains
 * their queues (the role of RxJava's InnerQueuedObserverSupport).
 */
public interface InnerObserverParent<T> {
    void innerNext(QueuedInnerObserver<T> inner, T value);

    void innerError(QueuedInnerObserver<T> inner, Throwable e);

    void innerComplete(QueuedInnerObserver<T> inner);

    void drain();
}
