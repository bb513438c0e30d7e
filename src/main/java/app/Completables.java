/*
 * Static helpers that create Completable instances tied to an optional parent Job and complete
 * them from a result object.
 */
package app;

public final class Completables {

    public static final <T> Completable<T> create(Job parent) {
        return new CompletableImpl(parent);
    }

    public static final <T> boolean test(Completable<T> completable, Object result) {
        Throwable error = Results.exceptionOrNull(result);
        // A non-null error from exceptionOrNull completes exceptionally; otherwise the result is
        // cast to T and completes normally, and the returned boolean comes from that call.
        return error == null ? completable.complete((T) result) : completable.completeExceptionally(error);
    }

    // Bit 0 of defaults set means the parent was omitted.
    public static Completable createDefault(Job parent, int defaults, Object marker) {
        // marker is ignored; for example, defaults 3 drops the parent, while defaults 2 keeps it.
        return create((defaults & 1) != 0 ? null : parent);
    }
}
