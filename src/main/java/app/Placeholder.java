/*
 * Holds one shared placeholder, built once at class load by wrapping Markers.suspended in an
 * Outcome. It also resolves a recursive function by running its body on a value.
 */
package app;

public final class Placeholder {
    public static final Object getPlaceholder() {
        return PLACEHOLDER;
    }

    private static final Object PLACEHOLDER;

    static {
        PLACEHOLDER = Outcome.wrap(Markers.suspended());
    }

    public static final <T, R> R resolve(RecursiveFunction<T, R> function, T value) {
        return new RecursiveCall<>(function.getBody(), value).awaitResult();
    }
}
