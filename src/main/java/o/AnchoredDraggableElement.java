package o;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * Base implementation: lookups return null and canHandle returns false. The uri and name arguments
 * go through checkNotNull.
 */
public class AnchoredDraggableElement {
    public Typeface createTypeface(String familyName, int style, String uri) {
        ExcludeInsets.checkNotNull(uri, "");
        return null;
    }

    public String resolveName(String name) {
        ExcludeInsets.checkNotNull(name, "");
        return null;
    }

    public Bitmap loadBitmap(String name) {
        return null;
    }

    public boolean canHandle(String name) {
        return false;
    }
}
