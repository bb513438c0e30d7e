/*
 * An image load target that can supply a placeholder Drawable.
 */
package o;

import android.graphics.drawable.Drawable;

public interface ImmLeaksCleanerFailedInitialization extends ImageLoadTarget {
    Drawable getPlaceholder();
}
