/*
 * Single-method interface that accepts a callback, which may be null.
 */
package o;

import androidx.annotation.Nullable;

public interface StartOffsetTypeCompanion {
    void setCallback(@Nullable getFastForwardEo1U57Q callback);
}
