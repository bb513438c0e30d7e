/*
 * Reports changes in touch state; Interceptor decides on intercepting and handling motion events.
 */
package o;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouched(boolean touched);

    public interface Interceptor {
        boolean onInterceptTouch(MotionEvent motionEvent);

        boolean onTouch(MotionEvent motionEvent);
    }
}
