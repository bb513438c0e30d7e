/*
 * Shortens a stack trace to at most limit frames by keeping its head and tail and dropping the
 * middle. Traces already within the limit are returned unchanged.
 */
package app;

public class HeadTailTrimmer implements StackTraceTrimmer {
    private final int limit;

    public HeadTailTrimmer(int limit) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] raw) {
        if (raw.length <= this.limit) {
            return raw;
        } else {
            // For limit 5, pivot is 2 and endIndex is 3, so the first 3 and last 2 frames are
            // kept. An odd limit gives the extra frame to the head.
            int pivot = this.limit / 2;
            int endIndex = this.limit - pivot;
            StackTraceElement[] collapsed = new StackTraceElement[this.limit];
            System.arraycopy(raw, 0, collapsed, 0, endIndex);
            System.arraycopy(raw, raw.length - pivot, collapsed, endIndex, pivot);
            return collapsed;
        }
    }
}
