package o;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventLogger {
    /**
     * The event name must not be null; params may be.
     */
    void logEvent(
            @NonNull String eventName,
            @Nullable Bundle params
    );
}
