/*
 * An image load target that exposes the View of type T it works on.
 */
package o;

import android.view.View;

public interface ImmLeaksCleanerCleaner<T extends View> extends ImageLoadTarget {
    T getView();
}
