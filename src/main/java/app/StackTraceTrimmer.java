package app;

/**
 * Shortens a stack trace before it is stored or sent. An implementation may return the array it
 * was given when there is nothing to cut.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] raw);
}
