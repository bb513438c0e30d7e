/*
 * Wraps a raw pixel count in a Coil Pixels dimension object.
 */
package app;

import androidx.annotation.Px;

public final class FullyDrawnReporterFactory {
    public static final coil.size.Dimension.Pixels createReporter(@Px int px) {
        return new coil.size.Dimension.Pixels(px);
    }
}
