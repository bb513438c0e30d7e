/*
 * Throwable helpers: one renders a stack trace into a String through a StringWriter, the other
 * records one throwable as suppressed by another through PlatformSupport.
 */
package o;

import java.io.PrintWriter;
import java.io.StringWriter;

class StackTraces {
    public static String stackTraceString(Throwable th) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        th.printStackTrace(pw);
        pw.flush();
        String stackTraceString = sw.toString();
        return stackTraceString;
    }

    public static void linkThrowables(Throwable throwable, Throwable other) {
        // Self-suppression is skipped; the standard Throwable.addSuppressed throws
        // IllegalArgumentException when handed its own receiver.
        if (throwable != other) {
            PlatformSupport.current.addSuppressed(throwable, other);
        }
    }

    public StackTraces() {}
}
