/*
 * Because onTouchEvent returns true without looking at the event, the view takes every gesture it
 * is hit by, so views behind it get none and View's click handling never runs.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An empty view that consumes all touch events.
 */
public class ConsumeTouchView extends View {
    public ConsumeTouchView(Context context) {
        super(context);
    }

    public ConsumeTouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
