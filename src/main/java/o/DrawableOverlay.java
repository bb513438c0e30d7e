package o;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * An overlay that drawables are drawn on, over a view (see {@link ViewOverlayAdapter}).
 */
interface DrawableOverlay {
    void addDrawable(@NonNull Drawable drawable);

    void removeDrawable(@NonNull Drawable drawable);
}
