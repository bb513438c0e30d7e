/*
 * Completion callback whose single method receives a possibly null exception.
 */
package o;

import androidx.annotation.Nullable;

public interface MutableIntLongMap {
    void onComplete(@Nullable Exception error);
}
