package o;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receiver of analytics events: an event name with optional parameters (StartOffsetType hands
 * them on to the analytics connector).
 */
public interface AnalyticsEventListener {
   void Vp_(@NonNull String eventName, @Nullable Bundle params);
}
