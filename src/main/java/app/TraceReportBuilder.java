/*
 * Turns a Firebase Performance Trace into a TraceReport, copying its timing, counters, attributes
 * and sessions. Each subtrace is converted by a new TraceReportBuilder, so nested traces give
 * nested reports.
 */
package app;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TraceReportBuilder {
    private final Trace trace;

    public TraceReportBuilder(@NonNull Trace trace) {
        this.trace = trace;
    }

    public TraceReport buildMetric() {
        TraceReport.Builder builder = TraceReport.newBuilder()
                .setName(trace.asInterface())
                .setStartTime(trace.onTransact().onTransact())
                .setDuration(trace.onTransact().asInterface(trace.INotificationSideChannel()));
        Iterator<Counter> it = trace.asBinder().values().iterator();
        while (it.hasNext()) {
            Counter counter = it.next();
            // Each counter is stored under the key from its asInterface value, with its e1 value
            // as the count.
            builder.putCounter(counter.asInterface(), counter.e1());
        }
        List<Trace> list = trace.INotificationSideChannelDefault();
        if (!list.isEmpty()) {
            Iterator<Trace> it2 = list.iterator();
            while (it2.hasNext()) {
                // The recursion follows the trace tree and stops at traces whose subtrace list is
                // empty.
                builder.addSubtrace(new TraceReportBuilder(it2.next()).buildMetric());
            }
        }
        builder.putAllAttributes(trace.getAttributes());
        SessionInfo[] perfSessions = PerfSession.INotificationSideChannel(trace.e1());
        // When the session lookup returns null, the report gets no sessions and no exception is
        // thrown.
        if (perfSessions != null) {
            builder.addAllSessions(Arrays.asList(perfSessions));
        }
        return (TraceReport) builder.build();
    }
}
