/*
 * Offers an exception to each handler from SafeChecks.getHandlers, attaches the execution context
 * as a suppressed exception, then reports it.
 */
package o;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionReporter {

  public static final void reportException(ExecutionContext context, Throwable t) {
    for (final CoroutineExceptionHandler exceptionHandler : SafeChecks.getHandlers()) {
      try {
        // Lets the checked AbortException be caught below.
        if (false) {
          throw (AbortException) null;
        }
        exceptionHandler.handleException(context, t);
      } catch (AbortException e) {
        // An AbortException from a handler ends the call at once, skipping the remaining handlers
        // and the final report.
        return;
      } catch  (Throwable tt) {
        // A handler's own failure is combined with the original and reported, and the loop moves
        // on.
        SafeChecks.report(ThrowableCombiner.combine(t, tt));
      }
    }

    try {
      ThrowableUtils.addSuppressed(t, new ReportingContext(context));
    } catch (Throwable tt) {

    }

    SafeChecks.report(t);
  }

}
