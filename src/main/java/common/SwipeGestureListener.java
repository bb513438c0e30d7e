package common;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns flings into swipes in one of four directions. A subclass overrides onSwipe; returning
 * true consumes the gesture.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private static final float MIN_DISTANCE = 100f;
    private static final float MIN_VELOCITY = 100f;

    public enum Direction {
        up,
        down,
        left,
        right;

        /**
         * The direction of a movement by the given offsets; the larger offset decides.
         */
        public static Direction get(float deltaX, float deltaY) {
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                return deltaX > 0 ? right : left;
            }
            return deltaY > 0 ? down : up;
        }
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null || end == null) {
            return false;
        }
        float deltaX = end.getX() - start.getX();
        float deltaY = end.getY() - start.getY();
        boolean horizontal = Math.abs(deltaX) > Math.abs(deltaY);
        float distance = horizontal ? Math.abs(deltaX) : Math.abs(deltaY);
        float velocity = horizontal ? Math.abs(velocityX) : Math.abs(velocityY);
        if (distance < MIN_DISTANCE || velocity < MIN_VELOCITY) {
            return false;
        }
        return onSwipe(Direction.get(deltaX, deltaY));
    }

    public boolean onSwipe(Direction direction) {
        return false;
    }
}
