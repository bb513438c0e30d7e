package app;

/**
 * Trims a stack trace that is deeper than {@code maxDepth}: each given trimmer is
 * tried in turn on the original stack trace until a result fits, and if none does,
 * the depth-limited fallback trims the last result.
 */
public class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    private final int maxDepth;
    private final StackTraceTrimmer[] converters;
    private final HeadTailTrimmer converter;

    public CompositeStackTraceTrimmer(int maxDepth, StackTraceTrimmer... converters) {
        this.maxDepth = maxDepth;
        this.converters = converters;
        this.converter = new HeadTailTrimmer(maxDepth);
    }

    /**
     * Returns the stack trace unchanged if it fits within the maximum depth, else a trimmed one.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxDepth) {
            return stackTrace;
        }
        StackTraceElement[] prefix = stackTrace;
        for (StackTraceTrimmer converter : converters) {
            if (prefix.length <= maxDepth) {
                break;
            }
            // Each trimmer starts from the full trace, not from the previous result, so an attempt
            // that does not fit is discarded.
            prefix = converter.trim(stackTrace);
        }
        // With no trimmers, or none reaching maxDepth, the fallback trims the last attempt; for an
        // empty array that is the original trace.
        prefix = prefix.length > maxDepth ? converter.trim(prefix) : prefix;
        return prefix;
    }
}
