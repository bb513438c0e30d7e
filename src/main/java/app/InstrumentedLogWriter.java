/*
 * Sends LogWriter's debug, info, warn and error calls to LogInstrumentation's d, i, w and e
 * methods and returns their int results.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class InstrumentedLogWriter extends LogWriter {
    public int debug(String str, String str2) {
        // A null message throws NullPointerException before anything is logged; the tag may be
        // null in these forms.
        Intrinsics.checkNotNull(str2, "");
        return LogInstrumentation.d(str, str2);
    }

    public int info(String str, String str2) {
        Intrinsics.checkNotNull(str2, "");
        return LogInstrumentation.i(str, str2);
    }

    public int warn(String str, String str2) {
        Intrinsics.checkNotNull(str2, "");
        return LogInstrumentation.w(str, str2);
    }

    public int error(String str, String str2) {
        Intrinsics.checkNotNull(str2, "");
        return LogInstrumentation.e(str, str2);
    }

    public int error(String str, String str2, Throwable th) {
        // Unlike the two-argument forms, this form also requires the tag and the throwable.
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        Intrinsics.checkNotNull((Object) th, "");
        return LogInstrumentation.e(str, str2, th);
    }
}
