/*
 * Receives either a retrieved Typeface with an immediate flag, or an int failure reason.
 */
package app;

import android.graphics.Typeface;

public abstract class TypefaceCallback {
    public abstract void onTypefaceRetrieved(Typeface typeface, boolean immediate);

    public abstract void onFailed(int reason);
}
