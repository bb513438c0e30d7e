package o;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for throwables that {@link ThrowableUtils} hands on to.
 */
public class ThrowableUtilsBase {
    protected ThrowableUtilsBase() {
    }

    /**
     * Records suppressed on exception, unless both are the same throwable.
     */
    public static void attachSuppressed(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }

    /**
     * The throwable with its stack trace, as printed by printStackTrace.
     */
    public static String describeThrowable(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
