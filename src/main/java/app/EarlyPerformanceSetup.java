/*
 * Performs performance-monitoring setup at construction time, using the Firebase app's application
 * context. It hands that context to a shared config holder, registers an app state tracker with an
 * app-start callback, optionally starts app-start tracing and finally starts gauge collection for
 * the session.
 */
package app;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class EarlyPerformanceSetup {
    public EarlyPerformanceSetup(FirebaseApp firebaseApp, @Nullable StartupMarker startupMarker, Executor executor) {
        Context context = firebaseApp.getApplicationContext();
        // The singletons keep the application context, which outlives any single activity.
        ConfigHolder.getInstance().setContext(context);
        AppStateTracker tracker = AppStateTracker.getInstance();
        tracker.register(context);
        tracker.addCallback(new AppStartCallback());
        // App start is only traced when a startup marker is present
        if (startupMarker != null) {
            AppStartTrace trace = AppStartTrace.getInstance();
            trace.registerActivityLifecycleCallbacks(context);
            // The start runnable runs on the given executor, not on the constructing thread.
            executor.execute(new AppStartTrace.StartFromBackgroundRunnable(trace));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
