/*
 * Wraps one window Bounds value, set once at construction.
 */
package app;

import androidx.window.core.Bounds;

public final class BoundsHolder {
    private final Bounds bounds;

    public BoundsHolder(Bounds bounds) {
        this.bounds = bounds;
    }
}
