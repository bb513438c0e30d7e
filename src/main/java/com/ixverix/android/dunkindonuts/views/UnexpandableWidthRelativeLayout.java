/*
 * A relative layout whose measured width is forced to the default display's width in pixels,
 * whatever width the parent offers. The height spec is passed through unchanged.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 *  {@link RelativeLayout} whose width is always measured as the display width
 */
public class UnexpandableWidthRelativeLayout extends RelativeLayout {

    public UnexpandableWidthRelativeLayout(Context context) {
        super(context);
    }

    public UnexpandableWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The display is queried on every measure pass, so a rotation shows up at the next layout.
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;

        // EXACTLY overrides the parent's limit. On a 1080 px wide display, the layout measures
        // 1080 px wide even inside a narrower parent.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
