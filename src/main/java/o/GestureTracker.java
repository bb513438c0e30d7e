/*
 * Feeds touch events through an Android GestureDetector and reports taps and swipes as
 * GestureEvent values with coordinates converted from pixels to dp. onDown stores the start point
 * and signals onStarted; a single tap is dispatched at once, while scrolling only records the
 * latest position and rearms a 200 ms timer. When scrolling pauses that long, the swipe from the
 * down point to the last position is dispatched with a direction, then onFinished is called. The
 * static accessors let the anonymous listener and runnable reach private state.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

/** Turns touch input into tap and swipe gestures, measured in dp, and publishes them. */
public final class GestureTracker {
    private float lastX;
    private float lastY;
    private boolean scrolling;
    private Point downPoint;
    private final Context context;
    private final GestureCallback callback;
    /**
     * Bound to the main looper, so the delayed scroll-end runnable always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;
    /**
     * One shared instance lets removeCallbacks cancel the pending post before each new one; a
     * fresh Runnable per scroll would leave older ones queued.
     */
    private final Runnable scrollEndRunnable = new Runnable() {
        @Override
        public final void run() {
            GestureTracker.onScrollEnd(GestureTracker.this);
        }
    };
    private final GestureDetector gestureDetector;

    public GestureTracker(Context context, GestureCallback callback) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(callback, "");
        this.context = context;
        this.callback = callback;
        Float densityValue = Float.valueOf(context.getResources().getDisplayMetrics().density);
        // A density of zero or less falls back to 1.0, so pxToDp never divides by zero and leaves
        // pixels unchanged in that case.
        densityValue = densityValue.floatValue() > 0.0f ? densityValue : null;
        this.density = densityValue != null ? densityValue.floatValue() : 1.0f;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                Intrinsics.checkNotNull(event, "");
                Point point = new Point(GestureTracker.toDp(GestureTracker.this, event.getX()), GestureTracker.toDp(GestureTracker.this, event.getY()));
                // For a tap, start and end are the same point, the swipe flag is false and no
                // direction is given.
                GestureEvent gestureEvent = new GestureEvent(point, new Point(GestureTracker.toDp(GestureTracker.this, event.getX()), GestureTracker.toDp(GestureTracker.this, event.getY())), false, null);
                GestureEvents.dispatcher.get().dispatch(gestureEvent);
                GestureTracker.getCallback(GestureTracker.this).onFinished();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent event) {
                Intrinsics.checkNotNull(event, "");
                GestureTracker.setDownPoint(GestureTracker.this, new Point(GestureTracker.toDp(GestureTracker.this, event.getX()), GestureTracker.toDp(GestureTracker.this, event.getY())));
                GestureTracker.getCallback(GestureTracker.this).onStarted();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
                Intrinsics.checkNotNull(current, "");
                // Marks a swipe in progress; onScrollEnd acts only while this flag is set.
                if (!GestureTracker.isScrolling(GestureTracker.this)) {
                    GestureTracker.setScrolling(GestureTracker.this, true);
                }
                // Raw pixels are stored here and converted to dp only when the swipe is reported.
                GestureTracker.setLastX(GestureTracker.this, current.getX());
                GestureTracker.setLastY(GestureTracker.this, current.getY());
                // Restart the idle timer; the swipe is reported once scrolling pauses.
                GestureTracker.getHandler(GestureTracker.this).removeCallbacks(GestureTracker.getScrollEndRunnable(GestureTracker.this));
                GestureTracker.getHandler(GestureTracker.this).postDelayed(GestureTracker.getScrollEndRunnable(GestureTracker.this), 200L);
                return true;
            }
        });
    }

    public static final boolean isScrolling(GestureTracker tracker) {
        return tracker.scrolling;
    }

    public static final Handler getHandler(GestureTracker tracker) {
        return tracker.handler;
    }

    public static final void setDownPoint(GestureTracker tracker, Point downPoint) {
        tracker.downPoint = downPoint;
    }

    public static final void setLastY(GestureTracker tracker, float lastY) {
        tracker.lastY = lastY;
    }

    public static final void setScrolling(GestureTracker tracker, boolean scrolling) {
        tracker.scrolling = scrolling;
    }

    public static final GestureCallback getCallback(GestureTracker tracker) {
        return tracker.callback;
    }

    public static final void setLastX(GestureTracker tracker, float lastX) {
        tracker.lastX = lastX;
    }

    public static final int toDp(GestureTracker tracker, float px) {
        return tracker.pxToDp(px);
    }

    public static final Runnable getScrollEndRunnable(GestureTracker tracker) {
        return tracker.scrollEndRunnable;
    }

    // Runs after scrolling has been idle and publishes the swipe from the down point to the last position.
    private static final void onScrollEnd(GestureTracker tracker) {
        Intrinsics.checkNotNull(tracker, "");
        if (tracker.scrolling) {
            // Clearing the flag first means a later scroll starts a new swipe and this one is
            // reported at most once.
            tracker.scrolling = false;
            Point point = tracker.downPoint;
            // Without a recorded down point nothing is dispatched, but onFinished is still called.
            if (point != null) {
                Point point2 = new Point(tracker.pxToDp(tracker.lastX), tracker.pxToDp(tracker.lastY));
                GestureEvent gestureEvent = new GestureEvent(point, point2, true, tracker.directionOf(point, point2));
                GestureEvents.dispatcher.get().dispatch(gestureEvent);
            }
            tracker.callback.onFinished();
        }
    }

    /**
     * Callers must forward every touch event here; the down event is what stores the start point
     * and signals onStarted.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNull(event, "");
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Picks the axis with the larger movement. For example, (10,10) to (40,20) gives dx 30 and dy
     * 10, so "right". Y grows downward, so positive dy is "down". Equal magnitudes, including no
     * movement, fall through to "right".
     */
    private final String directionOf(Point point, Point point2) {
        int dx = point2.x - point.x;
        int dy = point2.y - point.y;
        return Math.abs(dx) > Math.abs(dy) ? dx <= 0 ? "left" : "right" : Math.abs(dy) > Math.abs(dx) ? dy > 0 ? "down" : "up" : "right";
    }

    /**
     * The cast truncates toward zero: 300 px at density 2.625 is 114.28, giving 114 dp.
     */
    private final int pxToDp(float px) {
        return (int) (px / this.density);
    }
}
