package app;

/**
 * Receives the swipes that a SwipeGestureListener detects.
 */
public interface SwipeHandler {
    void onSwipeUp();
}
