package o;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the views marked as tracked (see {@link TrackedViews}) and which of them are being tracked
 * now. Views are held weakly.
 */
public final class ViewTracker {
    public static final ViewTracker INSTANCE = new ViewTracker();

    private final Set<View> trackedViews = Collections.newSetFromMap(new WeakHashMap<>());
    private final Set<View> activeViews = Collections.newSetFromMap(new WeakHashMap<>());

    private ViewTracker() {
    }

    public synchronized void addTrackedView(View view) {
        trackedViews.add(view);
    }

    public synchronized void removeTrackedView(View view) {
        trackedViews.remove(view);
    }

    /** Starts tracking a view that was added; other views are ignored. */
    public synchronized void startTracking(View view) {
        if (trackedViews.contains(view)) {
            activeViews.add(view);
        }
    }

    public synchronized void stopTracking(View view) {
        activeViews.remove(view);
    }

    public synchronized boolean isTracking(View view) {
        return activeViews.contains(view);
    }
}
