/*
 * Color filter that draws one color with SRC_ATOP, so the filtered content keeps its own alpha.
 */
package app;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public class SrcAtopColorFilter extends PorterDuffColorFilter
{
  public SrcAtopColorFilter(@ColorInt int color)
  {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
