/*
 * Font lookup methods that each return null whatever their arguments; the class is not final, so
 * subclasses can override them.
 */
package app;

import android.graphics.Typeface;

public class FontDelegate {
    public Typeface getTypeface(String name) {
        return null;
    }

    public Typeface getTypefaceWithStyle(String first, String second, String third) {
        return null;
    }

    public String getFontPath(String name) {
        return null;
    }

    public String getFontName(String first, String second, String third) {
        return null;
    }
}
