/*
 * Relays a typeface lookup's outcome to a listener. A successful lookup passes on the retrieved
 * typeface. A failed lookup passes on the fallback typeface given to the constructor. Once dispose
 * has been called, neither outcome reaches the listener.
 */
package app;

import android.graphics.Typeface;

public final class CancelableTypefaceCallback extends TypefaceCallback {
    private boolean disposed;
    private final Typeface typeface;
    private final TypefaceListener listener;

    public CancelableTypefaceCallback(TypefaceListener typefaceListener, Typeface typeface) {
        this.typeface = typeface;
        this.listener = typefaceListener;
    }

    @Override // app.TypefaceCallback
    public void onTypefaceRetrieved(Typeface typeface, boolean z) {
        notifyListener(typeface);
    }

    @Override // app.TypefaceCallback
    public void onFailed(int i) {
        // The failure code is ignored; the listener always gets the fallback typeface on failure.
        notifyListener(this.typeface);
    }

    public interface TypefaceListener {
        void onTypefaceResolved(Typeface typeface);
    }

    public void dispose() {
        // Only sets a flag, and notifyListener checks it before every delivery.
        this.disposed = true;
    }

    private void notifyListener(Typeface typeface) {
        if (!this.disposed) {
            this.listener.onTypefaceResolved(typeface);
        }
    }
}
