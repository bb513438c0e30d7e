/*
 * Immutable start, end and step; the constructor stores them as given, with no check on their
 * order or on a zero step.
 */
package app;

public final class IntSpan {
    private final int end;
    private final int start;
    private final int step;

    public IntSpan(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStep() {
        return this.step;
    }
}
