/*
 * Each method ignores its arguments and returns null or false, so nothing is ever loaded and every
 * input reports as unsupported.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class FontLoader {
    public Typeface loadTypeface(String str, int i, String str2) {
        return null;
    }

    public Bitmap loadBitmap(String str) {
        return null;
    }

    public String getFallbackPath(String str) {
        return null;
    }

    public boolean isSupported(String str) {
        return false;
    }
}
