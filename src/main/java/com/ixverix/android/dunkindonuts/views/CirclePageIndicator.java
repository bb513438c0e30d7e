/*
 * Row of dot views that tracks a ViewPager's selected page: the selected dot gets the active
 * drawable at full scale, the others the inactive drawable scaled by scalar. In loop mode the
 * pager's first and last pages get no dot, and pager positions map to dots shifted by one, with
 * the ends wrapping around. Drawables, size, margin and scalar are read only when setViewPager
 * builds the dots, so they must be set before it.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dunkinbrands.otgo.R;

import java.util.ArrayList;

import core.AppUtils;

public class CirclePageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Number of pager pages, counting the two end pages in loop mode.
     */
    private int pageCount = 0;

    /**
     * Index into circles of the highlighted dot, not a pager position.
     */
    private int currentPage = 0;

    /**
     * Margin and size are in dp, converted to pixels when the dots are built.
     */
    private int circleRightMargin = 10;

    private int circleSize = 10;

    private float scalar = 1.0f;

    private ArrayList<View> circles = new ArrayList<>();

    private int activeDrawable = R.drawable.pager_active_circle;

    private int inactiveDrawable = R.drawable.pager_inactive_circle;

    private boolean loop = false;

    public CirclePageIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCircleDrawables(int active, int inactive) {
        this.activeDrawable = active;
        this.inactiveDrawable = inactive;
    }

    public void setCircleRightMargin(int circleRightMargin) {
        this.circleRightMargin = circleRightMargin;
    }

    public void setViewPager(final ViewPager viewPager, final boolean loop) {
        // Removing first keeps repeated calls from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        this.pageCount = viewPager.getAdapter().getCount();
        this.currentPage = viewPager.getCurrentItem();
        // Loop mode has no dot for the leading end page, so pager item 1 becomes dot 0.
        this.currentPage = loop ? currentPage - 1 : currentPage;
        this.loop = loop;
        buildCircles();
    }

    public void setCircleSize(final int circleSize) {
        this.circleSize = circleSize;
    }

    public void setScalar(final float scalar) {
        this.scalar = scalar;
    }

    private void buildCircles() {
        removeAllViews();
        int margin = AppUtils.dpToPx(getContext(), circleRightMargin);
        int pixelCircle = AppUtils.dpToPx(getContext(), circleSize);
        // One params object is shared by every dot: circleSize dp square with only a right margin.
        LinearLayout.LayoutParams circleParams = new LinearLayout.LayoutParams(pixelCircle, pixelCircle);
        circleParams.setMargins(0, 0, margin, 0);
        circles.clear();

        for (int index = 0; index < pageCount; index++) {
            View circle = new View(getContext());
            circle.setBackgroundResource(this.inactiveDrawable);
            circle.setScaleX(scalar);
            circle.setScaleY(scalar);
            circles.add(circle);
            addView(circle, circleParams);
        }

        // Loop mode needs at least two pages, or removing the end dots fails; five pages leave
        // three dots.
        if (loop) {
            removeView(circles.get(0));
            circles.remove(0);
            removeView(circles.get(circles.size() - 1));
            circles.remove(circles.size() - 1);
        }

        // currentPage must index an existing dot, so a pager with no pages throws
        // IndexOutOfBoundsException here.
        this.circles.get(currentPage).setBackgroundResource(this.activeDrawable);
        this.circles.get(currentPage).setScaleX(1.0f);
        this.circles.get(currentPage).setScaleY(1.0f);
        invalidate();
    }

    /**
     * Scrolling and scroll-state changes leave the dots alone; only a selected page moves the
     * highlight.
     */
    @Override
    public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
    }

    private void setCurrentPage(final int position) {
        // The previous index must be a valid dot; a new out-of-range position is stored but
        // highlights nothing.
        circles.get(this.currentPage).setBackgroundResource(inactiveDrawable);
        circles.get(this.currentPage).setScaleX(this.scalar);
        circles.get(this.currentPage).setScaleY(this.scalar);
        this.currentPage = position;
        if (currentPage < circles.size() && currentPage >= 0) {
            circles.get(this.currentPage).setBackgroundResource(activeDrawable);
            circles.get(this.currentPage).setScaleX(1.0f);
            circles.get(this.currentPage).setScaleY(1.0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(final int arg0) {
    }

    @Override
    public void onPageSelected(final int arg0) {
        // With five pages and three dots, positions 1 to 3 become dots 0 to 2, position 0 wraps to
        // dot 2 and position 4 wraps to dot 0.
        if (loop) {
            int selectedPage = arg0 - 1;

            if (arg0 < 1) {
                selectedPage = circles.size() - 1;
            } else if (arg0 > pageCount - 2) {
                selectedPage = 0;
            }
            setCurrentPage(selectedPage);
        } else {
            setCurrentPage(arg0);
        }
    }
}
