/*
 * Wraps one fixed value behind the e1 accessor. The public of factory first passes the value
 * through isSystemInDarkTheme.onTransact with an "instance cannot be null" message.
 */
package o;

public final class DarkThemeKt<T> implements CombinedClickableNodeImplclickPointerInput3<T>, CombinedClickableNodeImplclickPointerInput4<T> {
    /**
     * Built directly through the private constructor, so it does not go through the call that of
     * makes.
     */
    private static final DarkThemeKt<Object> EMPTY = new DarkThemeKt<>(null);
    private final T value;

    @Override
    public T e1() {
        return this.value;
    }

    public static <T> CombinedClickableNodeImplclickPointerInput3<T> of(T value) {
        return new DarkThemeKt<>(isSystemInDarkTheme.onTransact(value, "instance cannot be null"));
    }

    private DarkThemeKt(T value) {
        this.value = value;
    }
}
