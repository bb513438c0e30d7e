package app;

public final class OutcomeUtils {
    /**
     * A null throwable is rejected before wrapping.
     */
    public static final Object toFailure(final Throwable t) {
        ParameterChecks.checkNotNull((Object) t, "");
        return new Outcome.Failure(t);
    }

    /**
     * Rethrows a Failure's exception, checked ones included, without wrapping it. Any other value
     * returns normally.
     */
    public static final void throwIfFailure(final Object o) {
        try {
            if (o instanceof Outcome.Failure) {
                throw ((Outcome.Failure) o).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
