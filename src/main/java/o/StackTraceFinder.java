package o;

/**
 * Finds, in a throwable's stack, the frame that called into a given class: the first frame after
 * the frames of that class (matched by simple name, with or without package).
 */
final class StackTraceFinder {
    private StackTraceFinder() {
    }

    /** Returns the caller's frame, or null when the class is not on the stack or has no caller. */
    static StackTraceElement findCaller(Throwable throwable, String simpleClassName) {
        StackTraceElement[] stack = throwable.getStackTrace();
        boolean inTarget = false;
        for (StackTraceElement element : stack) {
            String name = element.getClassName();
            boolean matches = name.equals(simpleClassName) || name.endsWith("." + simpleClassName)
                    || name.endsWith("$" + simpleClassName);
            if (matches) {
                inTarget = true;
            } else if (inTarget) {
                return element;
            }
        }
        return null;
    }
}
