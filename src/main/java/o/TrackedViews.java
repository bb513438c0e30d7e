/*
 * Turns tracking of a view on or off through the ViewTracker singleton and returns the same view
 * so calls can be chained.
 */
package o;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TrackedViews {
    public static final View setTracked(View view, boolean tracked) {
        Intrinsics.checkNotNull(view, "");
        if (tracked) {
            ViewTracker tracker = ViewTracker.INSTANCE;
            // Registration comes before startTracking, and on removal unregistering comes before
            // stopTracking.
            tracker.addTrackedView(view);
            tracker.startTracking(view);
        } else {
            ViewTracker tracker2 = ViewTracker.INSTANCE;
            tracker2.removeTrackedView(view);
            tracker2.stopTracking(view);
        }
        return view;
    }
}
