package app;

import o.NullChecks;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Maps each log level to the matching instrumented log call and returns its result unchanged.
 */
public final class InstrumentedLogWriter extends LogWriter {
    public int debug(String str, String str2) {
        // Messages must be non-null. The tag is checked only in the three-argument error.
        NullChecks.checkNotNull(str2, "");
        return LogInstrumentation.d(str, str2);
    }

    public int info(String str, String str2) {
        NullChecks.checkNotNull(str2, "");
        return LogInstrumentation.i(str, str2);
    }

    public int warn(String str, String str2) {
        NullChecks.checkNotNull(str2, "");
        return LogInstrumentation.w(str, str2);
    }

    public int error(String str, String str2) {
        NullChecks.checkNotNull(str2, "");
        return LogInstrumentation.e(str, str2);
    }

    public int error(String str, String str2, Throwable th) {
        NullChecks.checkNotNull(str, "");
        NullChecks.checkNotNull(str2, "");
        NullChecks.checkNotNull((Object) th, "");
        return LogInstrumentation.e(str, str2, th);
    }
}
