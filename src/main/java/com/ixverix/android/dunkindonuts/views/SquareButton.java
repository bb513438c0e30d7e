/*
 * Radio button forced square: after a normal measure pass it takes the larger measured side, keeps
 * the smallest such value this instance has seen, and measures again with that value as an exact
 * width and height.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class SquareButton extends AppCompatRadioButton {

    /**
     * Starts above any measured size so the first pass replaces it, and after that it only
     * shrinks. For example, passes measuring 120x80 and then 150x150 both give a 120x120 button.
     */
    int squareSize = 1000000000;

    public SquareButton(Context context) {
        super(context);
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        int size = width > height ? width : height;
        // Keep the smallest size measured so far
        if (size < squareSize) {
            squareSize = size;
        }

        int measureSpec = MeasureSpec.makeMeasureSpec(squareSize, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }
}
