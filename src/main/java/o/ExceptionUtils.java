/*
 * Rethrows any throwable without a checked declaration. It first passes the throwable to
 * ScrollConfig.wrap: a non-null result replaces the throwable, and if wrap itself fails, the
 * original is thrown.
 */
package o;

public final class ExceptionUtils {
    public static final Void propagate(Throwable error) {
        return throwRecovered(error);
    }

    private static final Void throwRecovered(Throwable error) {
        Throwable recovered = null;
        try {
            recovered = ScrollConfig.wrap(error, error);
        } catch (Throwable ignored) {
            // the original exception is thrown instead
        }
        if (recovered != null) {
            error = recovered;
        }
        // Written as a throw only so the method type-checks; sneakyThrow never returns because it
        // throws the error itself.
        throw ExceptionUtils.<RuntimeException>sneakyThrow(error);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
