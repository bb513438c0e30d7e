/*
 * Default implementations that decline every request: each lookup returns null and canHandle
 * returns false.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;

public class AnchoredDraggableElement {
    public Typeface createTypeface(String familyName, int style, String uri) {
        // A null uri is rejected with an exception before null is returned; familyName and style
        // are not checked.
        Intrinsics.checkNotNull(uri, "");
        return null;
    }

    public String resolveName(String name) {
        Intrinsics.checkNotNull(name, "");
        return null;
    }

    public Bitmap loadBitmap(String name) {
        return null;
    }

    public boolean canHandle(String name) {
        return false;
    }
}
