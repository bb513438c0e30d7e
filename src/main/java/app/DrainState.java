package app;

import io.reactivex.Observer;

/**
 * State of a queue-drain loop as DrainHelper reads it: cancelled and done flags, the stored
 * error, the missed-work counter and the per-item emit step.
 */
public interface DrainState<T, U> {
    boolean isCancelled();

    boolean isDone();

    Throwable getError();

    /** Adds count to the work counter and returns the new value. */
    int leave(int count);

    /** Emits value to observer. */
    void accept(Observer<? super U> observer, T value);
}
