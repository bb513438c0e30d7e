package o;

import android.graphics.drawable.Drawable;

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
public interface ImageLoadTarget {
    default void onError(Drawable drawable) {
    }

    default void onStart(Drawable drawable) {
    }

    default void onSuccess(Drawable drawable) {
    }
}
