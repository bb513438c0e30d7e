/*
 * A relative layout that swallows every touch event before its children can see it, only telling
 * an optional TouchListener that a touch happened.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import o.TouchListener;

public class UntouchableRelativeLayout extends RelativeLayout {

    private TouchListener touchListener;

    public UntouchableRelativeLayout(Context context) {
        super(context);
    }

    public UntouchableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener gets true for every event in a gesture, including moves and the final up,
        // with no matching false.
        if (touchListener != null) {
            touchListener.onTouched(true);
        }

        // Returning true without calling super consumes the event, so no child ever receives a
        // touch.
        return true;
    }

    public void setOnTouchedListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
