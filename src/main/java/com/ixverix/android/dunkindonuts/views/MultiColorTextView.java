/*
 * Text view that draws its text twice, once in each of two colors. Each pass is clipped to one
 * side of a vertical line set at a fraction of the width, so the text seems to change color as the
 * percent moves.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import o.StyleableResources;

public class MultiColorTextView extends TextView {
  private float percent;
  private int color1;
  private int color2;

  public MultiColorTextView(Context context) {
    super(context);
  }

  public MultiColorTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.Styleable.MultiColorTextView);
    // Attribute index 0 is the left-side color and index 1 the right-side color; they default to
    // white and black when absent.
    color1 = a.getColor(0, Color.WHITE);
    color2 = a.getColor(1, Color.BLACK);
    a.recycle();
  }

  public void setColor1(int color1) {
    this.color1 = color1;
    invalidate();
  }

  public void setColor2(int color2) {
    this.color2 = color2;
    invalidate();
  }

  public void setPercent(float percent) {
    this.percent = percent;
    invalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    setTextColor(color1);
    // For example, a width of 200 and percent 0.4 clip the first pass to x 0 through 80 and the
    // second to x 80 through 200.
    canvas.clipRect(new Rect(0, 0, (int) (getWidth() * percent), getHeight()));
    super.draw(canvas);
    canvas.restore();

    canvas.save();
    setTextColor(color2);
    canvas.clipRect(new Rect((int) (getWidth() * percent), 0, getWidth(), getHeight()));
    super.draw(canvas);
    canvas.restore();
  }
}
