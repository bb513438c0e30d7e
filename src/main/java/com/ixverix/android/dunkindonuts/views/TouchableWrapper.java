/*
 * A frame that reports touch start and end to an optional TouchListener while still passing every
 * event on to its children unchanged. A touch that begins here is protected from being taken over
 * by ancestors until the gesture ends.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import o.TouchListener;

public class TouchableWrapper extends FrameLayout {

    private TouchListener touchListener;
    private boolean touched = false;

    public TouchableWrapper(Context context) {
        super(context);
    }

    public TouchableWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops ancestors such as scroll views from intercepting the gesture once it
                // begins inside this frame.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                touched = true;
                if (touchListener != null) {
                    touchListener.onTouched(true);
                }
                break;

            case MotionEvent.ACTION_UP:
            // Any of these three actions ends the gesture: interception is allowed again and the
            // listener gets false.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                touched = false;
                if (touchListener != null) {
                    touchListener.onTouched(false);
                }
                break;

            default:

                break;
        }

        // Children receive the event normally. Only the listener and the intercept flag are side
        // effects.
        return super.dispatchTouchEvent(event);
    }

    public void setOnTouchedListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
