/*
 * Immutable pair of long start and end values; the constructor stores them as given and checks
 * neither their order nor their range.
 */
package app;

public final class CaptionBarVisibilityRange {
    private final long end;
    private final long start;

    public CaptionBarVisibilityRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }
}
