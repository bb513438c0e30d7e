/*
 * A horizontal scroll view whose scrolling can be switched off from a layout attribute or from
 * code. While it is off, touch events are neither intercepted nor handled, so they reach children
 * and ancestors as if no scroll view were there. It also drops the left, top and right system
 * window insets and keeps only the bottom one, through both the insets path and the older
 * fitSystemWindows path.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.widget.HorizontalScrollView;

import common.AppResources;

public class UnscrollableScrollView extends HorizontalScrollView {

    private boolean scrollingEnabled = true;

    public UnscrollableScrollView(Context context) {
        super(context);
    }

    public UnscrollableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.scrollViewStyleable);
        // Index 0 of the shared scroll view styleable. It defaults to true when the attribute is
        // absent.
        scrollingEnabled = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, the parent class never sees the event, so no drag starts and children
        // keep the gesture.
        if (scrollingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Only the bottom system window inset survives, so the content is not padded on the left,
        // top or right.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0,
                insets.getSystemWindowInsetBottom()));
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // This method edits the caller's Rect in place before passing it up, matching the insets
        // override above.
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }
}
