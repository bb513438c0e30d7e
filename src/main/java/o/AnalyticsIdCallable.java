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
        return FirebaseAnalytics.zza(this.analytics).zzl();
    }
}
