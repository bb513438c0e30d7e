package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {
    public AnalyticsIdCallable(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    final FirebaseAnalytics analytics;

    /**
     * Any exception thrown by the lookup propagates to whoever runs this Callable.
     */
    @Override
    public final Object call() throws Exception {
        // The app instance id, through the public task API (waits for it; run off the main thread).
        return com.google.android.gms.tasks.Tasks.await(this.analytics.getAppInstanceId());
    }
}
