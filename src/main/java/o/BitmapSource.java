/*
 * Interface that turns a BitmapRegion into an Android Bitmap.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap toBitmap(BitmapRegion rect);
}
