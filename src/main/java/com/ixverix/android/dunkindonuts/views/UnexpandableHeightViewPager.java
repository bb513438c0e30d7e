package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height always equals the display height, whatever its parent allows or its pages
 * need.
 */
public class UnexpandableHeightViewPager extends ViewPager {

    public UnexpandableHeightViewPager(Context context) {
        super(context);
    }

    public UnexpandableHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //Get the reference to the default display
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        //Get the metrics of the display and fix the height to the display height
        display.getMetrics(displayMetrics);
        // EXACTLY discards the parent's height limit and mode; the width spec passes through
        // unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
