/*
 * Numeric format over the total-hours time field whose digit settings come from a padding mode:
 * ZERO passes (2, null), SPACE passes (1, 2), any other mode (1, null).
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionBarVisibilityItem extends NumericFieldFormat<TimeFieldHolder> {
    private final PaddingMode type;

    public CaptionBarVisibilityItem(PaddingMode padding) {
        // Zero padding needs two digits; space padding pads to a width of two
        super(TimeFieldSpecs.INSTANCE.getTotalHours(), padding == PaddingMode.ZERO ? 2 : 1, padding == PaddingMode.SPACE ? 2 : null);
        // This check runs after super, because the == comparisons above accept null.
        Intrinsics.checkNotNull(padding, "");
        this.type = padding;
    }

    public final boolean equals(Object obj) {
        // Equality and hash depend only on the padding mode.
        if (!(obj instanceof CaptionBarVisibilityItem) || this.type != ((CaptionBarVisibilityItem) obj).type) return false;
        return true;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }
}
