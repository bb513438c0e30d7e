/*
 * Reads the system-wide animator duration scale from global settings, falling back to 1.0 when it
 * is unset.
 */
package o;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class AnimationSettings {
    public float getDurationScale(@NonNull ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }
}
