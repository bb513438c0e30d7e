package o;

import android.view.MotionEvent;

/**
 * Return values report whether the event was intercepted or consumed.
 */
public interface TouchListener {
    boolean onInterceptTouch(MotionEvent motionEvent);

    boolean onTouch(MotionEvent motionEvent);
}
