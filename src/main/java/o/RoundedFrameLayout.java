package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout extension that clips its child Views with a rounded rectangle as specified by the
 * parameters to {@link #setRoundRect(Rect, float)}.
 */
public class RoundedFrameLayout extends FrameLayout {
  /** The Path that will clip this View if it is not {@code null} in {@link #dispatchDraw(Canvas)}. */
  private Path clipPath;
  private float cornerRadius;

  public RoundedFrameLayout(@NonNull Context context) {
    super(context);
  }

  public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundedFrameLayout(@NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Without a path the children draw unclipped, with no extra save or restore.
    if (clipPath == null) {
      super.dispatchDraw(canvas);
    } else {
      // Save and restore confine the clip to the children, so later drawing on this canvas is not
      // clipped.
      final int saveCount = canvas.save();
      canvas.clipPath(clipPath);
      super.dispatchDraw(canvas);
      canvas.restoreToCount(saveCount);
    }
  }

  /**
   * Removes the clip and resets the corner radius.
   */
  public void resetClip() {
    clipPath = null;
    // Zero here is what getCornerRadius reports once the clip is removed.
    cornerRadius = 0;
    invalidate();
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  public void setCornerRadius(float corner) {
    // Uses the current layout bounds; before the first layout these are all zero, which gives an
    // empty clip path.
    setRoundRect(0, 0, getWidth(), getHeight(), corner);
  }

  /**
   * Sets the clip rectangle as defined by the arguments
   *
   * @param r The Rect to use to set this clip
   * @param cornerRadius The radius of the rounded rectangle used to perform the clip on this View
   */
  public void setRoundRect(@NonNull Rect r, float cornerRadius) {
    setRoundRect(r.left, r.top, r.right, r.bottom, cornerRadius);
  }

  /**
   * Sets the clip rectangle as defined by the arguments
   *
   * @param left The left position of the rect that will be used to create the clip Path
   * @param top The top position of the rect that will be used to create the clip Path
   * @param right The right position of the rect that will be used to create the clip Path
   * @param bottom The bottom position of the rect that will be used to create the clip Path
   * @param cornerRadius The radius of the rounded rectangle used to perform the clip on this View
   */
  public void setRoundRect(float left, float top, float right, float bottom, float cornerRadius) {
    applyRoundRect(new RectF(left, top, right, bottom), cornerRadius);
  }

  /**
   * Sets the clip rectangle as defined by the arguments
   *
   * @param rect The rect used to clip this ViewGroup
   * @param cornerRadius The radius of the rounded rectangle used to perform the clip on this View
   */
  public void applyRoundRect(@NonNull RectF rect, float cornerRadius) {
    // The path is allocated once and reused; reset below discards the previous shape before the
    // new rectangle is added.
    if (clipPath == null) {
      clipPath = new Path();
    }

    // Stored before the path is rebuilt so getCornerRadius always returns the radius of the active
    // clip.
    this.cornerRadius = cornerRadius;

    // Define a path that will be used to clip this ViewGroup in dispatchDraw().
    clipPath.reset();
    clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    clipPath.close();
    // Triggers a redraw so dispatchDraw applies the new path.
    invalidate();
  }
}
