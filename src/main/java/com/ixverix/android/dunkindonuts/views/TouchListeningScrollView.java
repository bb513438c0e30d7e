/*
 * A scroll view that lets an optional Interceptor claim touch events on top of the normal scroll
 * handling. If the interceptor returns true, the event still goes through the parent class's
 * handling, but the view reports it as consumed.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import o.TouchListener.Interceptor;

public class TouchListeningScrollView extends UnscrollableVerticalScrollView {

    private Interceptor touchInterceptor;

    public TouchListeningScrollView(final Context context) {
        super(context);
    }

    public TouchListeningScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is an overload taking an Interceptor, not the View listener. Passing null turns
     * interception off.
     */
    public void setOnTouchListener(final Interceptor l) {
        touchInterceptor = l;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // When claimed, the parent class still sees the event so its gesture tracking stays in
        // step, but its answer is replaced by true. Claiming works even when scrolling is
        // disabled.
        if (touchInterceptor != null && touchInterceptor.onInterceptTouch(ev)) {
            super.onInterceptTouchEvent(ev);
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Returning true keeps this view as the target for the rest of the gesture.
        if (touchInterceptor != null && touchInterceptor.onTouch(ev)) {
            super.onTouchEvent(ev);
            return true;
        }

        return super.onTouchEvent(ev);
    }

}
