/*
 * ViewPager that sets its height to its tallest page instead of the given height spec, capping
 * that at the parent's measured height unless the first styled attribute says to ignore the
 * parent. Paging by touch can be switched off while the pages keep their own touch handling.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import o.StyleableResources;

public class AdjustableHeightViewPager extends ViewPager {

    private boolean pagingEnabled = true;
    private boolean ignoreParentHeight = false;

    public AdjustableHeightViewPager(final Context context) {
        super(context);
    }

    public AdjustableHeightViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.Styleable.adjustableHeightViewPager);
        try {
            // Recycle sits in finally so the TypedArray is released even if reading throws.
            ignoreParentHeight = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // This first pass lets ViewPager measure itself and its pages before their heights are
        // read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // An unspecified height lets each page report its natural height; the width spec
            // passes through unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        // Limit the height to the parent's height unless ignoreParentHeight is set
        int hSpec;
        if (ignoreParentHeight || getParent() == null) {
            hSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            // The parent's last measured height, where 0 means not yet measured and disables the
            // cap: tallest 800 with parent 600 gives 600, with parent 0 gives 800.
            int parentHeight = ((View) getParent()).getMeasuredHeight();
            if (height > parentHeight && parentHeight > 0) {
                hSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY);
            } else {
                hSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, hSpec);
    }

    public void setPagingEnabled(final boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {

        // With paging off, swipes are never intercepted, so pages still receive their touches.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        // With paging off, the pager consumes nothing itself.
        return pagingEnabled && super.onTouchEvent(event);
    }
}
