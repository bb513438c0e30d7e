/*
 * Arranges visible child views in rows from the start edge, moving to a new row when the next
 * child would cross the end padding, unless single-line mode is on. onMeasure applies the wrap
 * rule to find the container's size, and onLayout applies it again to place each child, mirroring
 * positions for right-to-left layout. Layout also tags each child with its row index, which
 * getLineIndex reads back, and it stores the row count in lineCount.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

/**
 * Lays out its children in rows, wrapping to a new row when the width runs out
 * unless single-line mode is on.
 */
public class ChangeSize extends ViewGroup {
    /**
     * Read only in onMeasure and onLayout, so a change takes effect on the next measure and layout
     * pass.
     */
    private boolean singleLine;
    /**
     * Row count from the latest onLayout: 0 with no children, otherwise at least 1, even if every
     * child is gone.
     */
    private int lineCount;
    /**
     * Pixel gap between rows; horizontalSpacing is the gap added after each visible child in a
     * row. Both default to 0.
     */
    private int verticalSpacing;
    private int horizontalSpacing;
    
    public ChangeSize(@NonNull final Context context) {
        this(context, null);
    }
    
    public ChangeSize(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ChangeSize(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.singleLine = false;
        initAttributes(context, attrs);
    }
    
    private void initAttributes(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // Missing attributes fall back to 0 pixels, and the typed array is recycled once both
        // values are copied out.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, createSizeAnimationModifieranimation_release.styleable.ChangeSize, 0, 0);
        this.verticalSpacing = typedArray.getDimensionPixelSize(createSizeAnimationModifieranimation_release.styleable.ChangeSize_verticalSpacing, 0);
        this.horizontalSpacing = typedArray.getDimensionPixelSize(createSizeAnimationModifieranimation_release.styleable.ChangeSize_horizontalSpacing, 0);
        typedArray.recycle();
    }
    
    protected void setVerticalSpacing(final int spacing) {
        this.verticalSpacing = spacing;
    }
    
    protected void setHorizontalSpacing(final int horizontal) {
        this.horizontalSpacing = horizontal;
    }
    
    public boolean isSingleLine() {
        return this.singleLine;
    }
    
    public void setSingleLine(final boolean singleLine) {
        this.singleLine = singleLine;
    }
    
    /**
     * Runs the wrap rule without placing anything. It tracks the furthest child end (maxRight) and
     * the bottom of the latest child (childBottom), then resolves both against the parent's
     * constraints.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int maxWidth;
        // AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) give a width limit; UNSPECIFIED
        // leaves it unbounded, so nothing wraps.
        if (widthMode == Integer.MIN_VALUE || widthMode == 1073741824) {
            maxWidth = widthSize;
        }
        else {
            maxWidth = Integer.MAX_VALUE;
        }
        int childLeft = this.getPaddingLeft();
        int childBottom = this.getPaddingTop();
        final int paddingRight = this.getPaddingRight();
        int childTop = childBottom;
        int maxRight = 0;
        for (int i = 0; i < this.getChildCount(); ++i) {
            final View child = this.getChildAt(i);
            // Visibility 8 is GONE, so those children take no space.
            if (child.getVisibility() != 8) {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int leftMargin = 0;
                int rightMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                }
                // Example with a 300 limit, no padding or margins, spacing 10 and children 100
                // wide: ends fall at 100 and 210, the third would reach 320, so it starts a new
                // row.
                if (childLeft + leftMargin + child.getMeasuredWidth() > maxWidth - paddingRight && !this.isSingleLine()) {
                    childLeft = this.getPaddingLeft();
                    // The new row starts verticalSpacing below childBottom, the bottom of the
                    // previous visible child.
                    childTop = childBottom + this.verticalSpacing;
                }
                final int childRight = childLeft + leftMargin + child.getMeasuredWidth();
                final int measuredHeight = child.getMeasuredHeight();
                if (childRight > maxRight) {
                    maxRight = childRight;
                }
                childLeft += leftMargin + rightMargin + child.getMeasuredWidth() + this.horizontalSpacing;
                // The right margin is added to maxRight only at the last child index.
                if (i == this.getChildCount() - 1) {
                    maxRight += rightMargin;
                }
                // childBottom follows the latest child, so the measured height comes from the last
                // visible child's bottom.
                childBottom = childTop + measuredHeight;
            }
        }
        final int paddingRight2 = this.getPaddingRight();
        final int paddingBottom = this.getPaddingBottom();
        // Left and top padding are already inside maxRight and childBottom, so only the trailing
        // padding is added here.
        this.setMeasuredDimension(resolveSize(widthSize, widthMode, maxRight + paddingRight2), resolveSize(heightSize, heightMode, childBottom + paddingBottom));
    }
    
    /**
     * AT_MOST caps the content size at the offered size, EXACTLY uses the offered size, and any
     * other mode uses the content size. Example: AT_MOST 300 gives 250 for content 250 and 300 for
     * content 400.
     */
    private static int resolveSize(final int size, final int mode, final int childSize) {
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                return childSize;
            }
            return size;
        }
        else {
            return Math.min(childSize, size);
        }
    }
    
    /**
     * Uses the view's real width (right - left) as the limit and works in start and end terms, so
     * one pass serves both directions.
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (this.getChildCount() == 0) {
            this.lineCount = 0;
            return;
        }
        this.lineCount = 1;
        // Direction 1 is right-to-left; start and end paddings then swap sides.
        final boolean isRtl = ViewCompat.getLayoutDirection(this) == 1;
        int startPadding;
        if (isRtl) {
            startPadding = this.getPaddingRight();
        }
        else {
            startPadding = this.getPaddingLeft();
        }
        int endPadding;
        if (isRtl) {
            endPadding = this.getPaddingLeft();
        }
        else {
            endPadding = this.getPaddingRight();
        }
        int childTop = this.getPaddingTop();
        final int maxChildEnd = right - left - endPadding;
        int childStart = startPadding;
        int childBottom = childTop;
        for (int i = 0; i < this.getChildCount(); ++i) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() == 8) {
                // Gone children get line index -1 and are neither placed nor counted.
                child.setTag(createSizeAnimationModifieranimation_release.id.line_index, -1);
            }
            else {
                final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int marginEnd = 0;
                int marginStart = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                    marginStart = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                    marginEnd = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
                }
                final int measuredWidth = child.getMeasuredWidth();
                // In single-line mode children past the end edge stay on the first row.
                if (!this.singleLine && childStart + marginStart + measuredWidth > maxChildEnd) {
                    childTop = this.verticalSpacing + childBottom;
                    this.lineCount++;
                    childStart = startPadding;
                }
                // Remember on which line the child was placed
                child.setTag(createSizeAnimationModifieranimation_release.id.line_index, this.lineCount - 1);
                final int childLeft = childStart + marginStart;
                final int childRight = child.getMeasuredWidth() + childLeft;
                childBottom = child.getMeasuredHeight() + childTop;
                if (isRtl) {
                    // Mirrors the span across maxChildEnd. Example: maxChildEnd 300, start 0, no
                    // margin, width 100 gives left 200 and right 300.
                    child.layout(maxChildEnd - childRight, childTop, maxChildEnd - childStart - marginStart, childBottom);
                }
                else {
                    child.layout(childLeft, childTop, childRight, childBottom);
                }
                childStart += marginStart + marginEnd + child.getMeasuredWidth() + this.horizontalSpacing;
            }
        }
    }
    
    protected int getLineCount() {
        return this.lineCount;
    }
    
    /**
     * Returns -1 for a gone child and also when the view has no Integer tag, such as before the
     * first layout pass.
     */
    public int getLineIndex(@NonNull final View view) {
        final Object tag = view.getTag(createSizeAnimationModifieranimation_release.id.line_index);
        if (!(tag instanceof Integer)) {
            return -1;
        }
        return (Integer)tag;
    }
}
