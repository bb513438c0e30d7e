package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Disposable} that runs its action on the first dispose call only.
 */
final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    private static final long serialVersionUID = 1L;

    RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void dispose() {
        Runnable runnable = getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }

    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
