/*
 * Progress bar that draws its progress as a round-capped circular arc, and initPaint removes the
 * standard progress drawable. Stroke width, start angle and color come from layout attributes. The
 * one-argument constructor skips attributes and keeps the field defaults.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;

import kotlin.Metadata;

import common.DisplayUtils;
import o.StyleableResources;

@Metadata
public final class RadialProgressBar extends ProgressBar {
    private Paint paint;
    private RectF bounds;
    private float strokeWidth;
    private float startAngle;
    private int color;
    private float inset;

    public RadialProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public RadialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.Styleable.RadialProgressBar);
        try {
            // The defaults are a 16 dp stroke, a start angle of 270 degrees (the top of the
            // circle, since Canvas angles run clockwise from the right) and the tertiary color.
            strokeWidth = a.getDimension(2, DisplayUtils.dpToPx(context, 16));
            startAngle = a.getFloat(1, 270f);
            color = a.getColor(0, ContextCompat.getColor(context, R.color.tertiary));
            // Insetting by half the stroke keeps the stroke's outer edge inside the bounds square.
            inset = strokeWidth / 2;
        } finally {
            a.recycle();
        }
        initPaint();
    }

    private final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        setProgressDrawable(null);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Bounds are recomputed at every draw. They are a square of the shorter side
        // anchored at the top left.
        if (bounds == null) {
            bounds = new RectF();
        }
        float size = getWidth() < getHeight() ? getWidth() : getHeight();
        // For example, a 300 by 200 view gives a size of 200, and a 40-pixel stroke gives an arc
        // rectangle from 20 to 180. Progress 50 then sweeps 180 degrees.
        bounds.set(0f, 0f, size, size);
        bounds.inset(inset, inset);
        // Sweep of 3.6 degrees per progress unit
        canvas.drawArc(bounds, startAngle, getProgress() * 3.6f, false, paint);
    }
}
