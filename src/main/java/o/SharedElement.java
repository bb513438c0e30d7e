/*
 * Builds a ClipPathOverlayManager over an OverlayRenderer bound to the application context, or to
 * the given context when getApplicationContext returns null.
 */
package o;

import android.content.Context;

public class SharedElement {
    public static VisibleContentManager create(@androidx.annotation.NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return new ClipPathOverlayManager(new OverlayRenderer(applicationContext));
    }
}
