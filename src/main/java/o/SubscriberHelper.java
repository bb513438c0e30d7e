package o;

import common.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serializes signals to one consumer through a shared wip counter: 0 means idle, and a terminal
 * call leaves it raised for good.
 */
public final class SubscriberHelper {

    /**
     * Drops next if wip is nonzero, whether another onNext is running or a terminal signal has
     * arrived; items are never queued.
     */
    public static <T> void emitNext(Subscriber<? super T> subscriber, T next, AtomicInteger wip,
                             ErrorState errorState
    ) {
        // emit only when no other emission is in progress
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            subscriber.onNext(next);
            // A nonzero result means emitError or emitComplete incremented wip during onNext and
            // skipped delivery, so this thread delivers the terminal signal.
            if (wip.decrementAndGet() != 0) {
                // means there is now a terminal event
                Throwable ex = errorState.terminate();
                if (ex != null) {
                    subscriber.onError(ex);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    public static void emitError(Subscriber<?> subscriber, Throwable error, AtomicInteger wip,
                          ErrorState errorState
    ) {
        // record the error; if a terminal event was already recorded,
        // hand it to the error plugins instead
        if (errorState.addError(error)) {

            // deliver right away unless an emission is in progress,
            // which then delivers it when done
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(errorState.terminate());
            }
        } else {
            // not the first terminal error, pass to plugins
            ErrorPlugins.onError(error);
        }
    }

    /**
     * wip is never decremented here, so every later emitNext fails its compareAndSet and its item
     * is dropped.
     */
    public static void emitComplete(Subscriber<?> subscriber, AtomicInteger wip,
                             ErrorState errorState
    ) {
        // unless an emission is in progress, emit the error or the completion
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errorState.terminate();
            if (ex != null) {
                subscriber.onError(ex);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /**
     * The Observer overloads repeat the Subscriber logic step for step; keep both in sync.
     */
    public static <T> void emitNext(Observer<? super T> observer, T next, AtomicInteger wip,
                             ErrorState errorState) {
        // emit only when no other emission is in progress
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(next);
            if (wip.decrementAndGet() != 0) {
                // means there is now a terminal event
                Throwable ex = errorState.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public static void emitError(Observer<?> observer, Throwable error, AtomicInteger wip,
                          ErrorState errorState
    ) {
        // record the error; if a terminal event was already recorded,
        // hand it to the error plugins instead
        if (errorState.addError(error)) {

            // deliver right away unless an emission is in progress,
            // which then delivers it when done
            if (wip.getAndIncrement() == 0) {
                observer.onError(errorState.terminate());
            }
        } else {
            // not the first terminal error, pass to plugins
            ErrorPlugins.onError(error);
        }
    }

    public static void emitComplete(Observer<?> observer, AtomicInteger wip, ErrorState errorState
    ) {
        // unless an emission is in progress, emit the error or the completion
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errorState.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }
}
