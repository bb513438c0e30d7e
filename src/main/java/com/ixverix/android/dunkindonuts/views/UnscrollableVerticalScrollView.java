/*
 * A vertical nested scroll view with the same enable switch as the horizontal variant, read from
 * index 0 of the same styleable or set in code. While disabled, both touch methods return false
 * without consulting the parent class.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import common.AppResources;

public class UnscrollableVerticalScrollView extends NestedScrollView {

    private boolean scrollingEnabled = true;

    public UnscrollableVerticalScrollView(Context context) {
        super(context);
    }

    public UnscrollableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.scrollViewStyleable);
        scrollingEnabled = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so when scrolling is disabled the parent class is never called
        // and keeps no gesture state for the event.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
