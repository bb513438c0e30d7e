/*
 * Public static entry points that forward to ThrowableUtilsBase for attaching a suppressed
 * throwable and for describing a throwable.
 */
package o;

public final class ThrowableUtils extends ThrowableUtilsBase {
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ThrowableUtilsBase.attachSuppressed(exception, suppressed);
    }

    public static String describe(Throwable throwable) {
        return ThrowableUtilsBase.describeThrowable(throwable);
    }
}
