package o;

import common.ExceptionLogger;

/**
 * Reports an exception that was caught and handled; hands on to {@link ExceptionLogger}.
 */
public final class HandledExceptionReporter {

    private HandledExceptionReporter() {
    }

    public static void RequestMethod(Throwable throwable) {
        ExceptionLogger.log(throwable);
    }
}
