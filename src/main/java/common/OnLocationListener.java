package common;

import android.location.Location;
import androidx.annotation.Nullable;

/**
 * Receives the device location, or null when none is known.
 */
public interface OnLocationListener {
    void onComplete(@Nullable Location location);
}
