/*
 * Writes each log entry as a single debug-level line under a fixed tag, combining its source,
 * function, level name and message.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class SessionReplayLogger implements ReplayLogSink {
    @Override
    public void log(ReplayLogEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        LogInstrumentation.d("MixpanelSessionReplay", "[Mixpanel Session Replay - " + entry.getSource() + " - func " + entry.getFunction() + "] (" + entry.getLevel().name() + ") - " + entry.getMessage());
    }
}
