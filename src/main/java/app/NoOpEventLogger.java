/*
 * Event logger that drops every event, whatever its name and parameters, and only writes a fixed
 * message to the app logger saying the event was skipped.
 */
package app;

import common.AppLogger;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import o.EventLogger;

public class NoOpEventLogger implements EventLogger {

    @Override
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        final String logMsg = "Skipping logging Crashlytics event to Firebase, no Firebase Analytics";
        AppLogger.getInstance().log(logMsg);
    }
}
