package o;

/**
 * Checked wrapper. Its message is taken from the cause's toString.
 */
public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
        ExcludeInsets.e1((Object) th, "");
    }
}
