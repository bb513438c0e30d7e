package common;

import android.location.Location;

import androidx.annotation.Nullable;

/**
 * Receives the result of a location lookup; the location is null when none is known.
 */
public interface LocationResultListener {
    void onComplete(@Nullable Location location);
}
