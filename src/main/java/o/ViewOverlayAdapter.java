/*
 * Implements DrawableOverlay on the host View's ViewOverlay, fetched once in the constructor, so
 * added drawables draw above the view's content until removed.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;

class ViewOverlayAdapter implements DrawableOverlay {
  private final ViewOverlay overlay;

  ViewOverlayAdapter(@NonNull View host) {
    overlay = host.getOverlay();
  }

  @Override
  public void addDrawable(@NonNull Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void removeDrawable(@NonNull Drawable drawable) {
    overlay.remove(drawable);
  }
}
