/*
 * Exposes a Drawable's alpha as an android.util.Property named drawableAlphaCompat, reached
 * through the single ALPHA instance, so property animators can animate it; get and set read and
 * write the drawable's own alpha directly.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
  public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

  private final WeakHashMap<Drawable, Integer> alphas = new WeakHashMap<>();

  /**
   * Private, so ALPHA is the only instance.
   */
  private DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @Override
  public Integer get(@NonNull Drawable drawable) {
    return getAlpha(drawable);
  }

  @Override
  public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {
    setAlpha(drawable, alpha);
  }

  public Integer getAlpha(@NonNull Drawable drawable) {
    return drawable.getAlpha();
  }

  public void setAlpha(@NonNull Drawable drawable, @NonNull Integer alpha) {
    drawable.setAlpha(alpha);
  }
}
