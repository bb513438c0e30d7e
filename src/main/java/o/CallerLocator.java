/*
 * Creates a fresh Exception and passes it, with Constants' simple name, to
 * StackTraceFinder.findCaller to get a caller frame.
 */
package o;

public final class CallerLocator {
    public final StackTraceElement currentStackTrace() {
        return StackTraceFinder.findCaller(new Exception(), Constants.class.getSimpleName());
    }
}
