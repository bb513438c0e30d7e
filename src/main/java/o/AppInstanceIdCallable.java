package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(final FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public Object call() throws Exception {
        // Queries the analytics instance on every call(). No result is cached.
        // The app instance id, through the public task API (waits for it; run off the main thread).
        return com.google.android.gms.tasks.Tasks.await(this.analytics.getAppInstanceId());
    }
}
