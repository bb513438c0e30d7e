/*
 * Gesture listener that claims every down event so that flings are delivered, then classifies each
 * fling as horizontal or vertical by its larger displacement. Only an upward vertical fling
 * reaches SwipeHandler.onSwipeUp. A fling is consumed only when both its distance and its velocity
 * along that axis exceed 100.
 */
package app;

import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeHandler listener;

    public SwipeGestureListener(SwipeHandler handler) {
        this.listener = handler;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "");
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(end, "");
        if (start == null) {
            return false;
        }
        try {
            float deltaY = end.getY() - start.getY();
            float deltaX = end.getX() - start.getX();
            // Equal magnitudes count as vertical. Example: deltaX 150, deltaY -200 is vertical,
            // and since screen Y grows downward, the negative deltaY leads to onSwipeUp.
            if (!(Math.abs(deltaX) > Math.abs(deltaY))) {
                if (Math.abs(deltaY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                    if (deltaY > 0.0f) {
                        // only a null check of the handler
                        this.listener.getClass();
                    } else {
                        this.listener.onSwipeUp();
                    }
                    return true;
                }
                return false;
            } else if (Math.abs(deltaX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                // only a null check of the handler
                this.listener.getClass();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the handler, leaves the fling unconsumed.
            return false;
        }
    }
}
