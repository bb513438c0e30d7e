/*
 * Static factories for Disposables: a shared empty instance, or one that wraps a Runnable.
 */
package o;

public final class NoPressGestures {

    public static Disposable empty() {

        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromRunnable(Runnable runnable) {
        NullChecks.requireNonNull(runnable, "run is null");

        return new RunnableDisposable(runnable);
    }
}
