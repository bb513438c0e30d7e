/*
 * Base for background tasks that run through tracing instrumentation and can receive a trace
 * object.
 */
package app;

import common.AppLogger;
import android.os.AsyncTask;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.tracing.Trace;

public abstract class TracedAsyncTask extends AsyncTask implements TraceFieldInterface {
    public Trace trace;

    public final AsyncTask executeTraced(Object... params) {
        try {
            // Runs on the shared thread pool so that tasks can overlap; if that call throws, the
            // exception message is logged and the task falls back to the plain execute path.
            return AsyncTaskInstrumentation.executeOnExecutor(this, AsyncTask.THREAD_POOL_EXECUTOR, params);
        } catch (Exception e) {
            AppLogger.log("Caught Exception " + e.getMessage());
            return AsyncTaskInstrumentation.execute(this, params);
        }
    }

    @Override
    public void _nr_setTrace(Trace newTrace) {
        try {
            this.trace = newTrace;
        } catch (Exception unused) {
        }
    }
}
