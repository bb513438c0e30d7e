package o;

import common.CrashReporter;

/**
 * Reports a handled exception (the name its callers use); hands on to {@link CrashReporter}.
 */
public final class HandledExceptionLogger {
    private HandledExceptionLogger() {
    }

    public static void logException(Throwable throwable) {
        CrashReporter.logException(throwable);
    }
}
