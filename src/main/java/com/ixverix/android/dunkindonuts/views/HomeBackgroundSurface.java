/*
 * Draws two bitmaps side by side and shifts the pair left by a horizontal offset, so they scroll
 * as one wide background; setting either the images or the offset triggers a redraw.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HomeBackgroundSurface extends View {
  private Paint paint = new Paint();
  private Bitmap leftImage;
  private Bitmap rightImage;
  private int offset;

  public HomeBackgroundSurface(Context context) {
    super(context);
  }

  public HomeBackgroundSurface(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImages(Bitmap left, Bitmap right) {
    leftImage = left;
    rightImage = right;
    invalidate();
  }

  public void setOffset(int offset) {
    this.offset = offset;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The right image is drawn only when the left one is usable, because its x position comes from
    // the left image's width; recycled bitmaps are skipped because they can no longer be drawn.
    if (leftImage != null && !leftImage.isRecycled()) {
      canvas.drawBitmap(leftImage, -offset, 0f, paint);
      if (rightImage != null && !rightImage.isRecycled()) {
        // For example, leftImage width 1080 and offset 300 put the left image at x = -300 and the
        // right image at x = 780.
        canvas.drawBitmap(rightImage, -offset + (float) leftImage.getWidth(), 0f, paint);
      }
    }
  }
}
