/*
 * Session listener that logs each session change and forwards the new session id to a SessionStore
 * built from the given Crashlytics store. transform and update also forward straight to that
 * store. Whether the listener is enabled comes from the feature toggle, and it always reports
 * Crashlytics as its data collection source.
 */
package app;

import common.AppLogger;
import o.SessionDetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SessionChangeSubscriber implements SessionListener {

    @NonNull
    private final SessionStore delegate;
    @NonNull
    private final FeatureToggle animationReset;

    public SessionChangeSubscriber(@NonNull FeatureToggle animationReset, @NonNull CrashlyticsStore crashlytics) {
        this.animationReset = animationReset;
        this.delegate = new SessionStore(crashlytics);
    }

    public String transform(@NonNull String sessionId) {
        return delegate.transform(sessionId);
    }

    public void update(@Nullable String sessionId) {
        delegate.update(sessionId);
    }

    @Override
    public void onSessionChanged(@NonNull SessionDetails event) {
        // The event's full string form is logged before only its session id is passed on.
        final String logEvent = "App Quality Sessions session changed: " + event;
        AppLogger.getInstance().log(logEvent);
        delegate.onSessionChanged(event.getSessionId());
    }

    @Override
    public boolean isEnabled() {
        return animationReset.isEnabled();
    }

    @Override
    public Source getDataCollectionState() {
        return Source.CRASHLYTICS;
    }


}
