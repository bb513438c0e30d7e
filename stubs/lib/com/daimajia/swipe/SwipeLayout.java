package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout, not served by any registry):
 * the row layout whose surface view can be swiped aside to show the actions beneath. Only the
 * members the app calls; no swipe gesture here, so the row always stays closed.
 */
public class SwipeLayout extends FrameLayout {

    private boolean swipeEnabled = true;
    private boolean rightSwipeEnabled = true;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Closes the row (it is never open here). */
    public void close() {
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setRightSwipeEnabled(boolean rightSwipeEnabled) {
        this.rightSwipeEnabled = rightSwipeEnabled;
    }

    public boolean isRightSwipeEnabled() {
        return rightSwipeEnabled;
    }
}
