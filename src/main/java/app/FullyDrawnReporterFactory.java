package app;

import androidx.annotation.Px;

public final class FullyDrawnReporterFactory {
    /**
     * The pixel count is wrapped as given, with no density conversion.
     */
    public static final SizeDimension.Pixels createReporter(@Px int px) {
        return new SizeDimension.Pixels(px);
    }
}
